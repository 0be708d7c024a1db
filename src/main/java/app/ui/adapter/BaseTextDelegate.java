/*
 * Shared base for text delegates whose one binding step, bindModel, fills a holder's label from a
 * HeaderState model.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import app.model.HeaderState;
import app.ui.base.ItemViewDelegate;
import app.base.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTextDelegate<T extends TextViewHolder, M extends HeaderState> extends ItemViewDelegate
{
    public BaseTextDelegate(int layoutRes) {
        super(layoutRes);
    }

    public final boolean bindModel(@NonNull TextViewHolder singleAppTupleViewHolder, @NonNull HeaderState m) {
        Intrinsics.checkNotNullParameter(singleAppTupleViewHolder, "holder");
        Intrinsics.checkNotNullParameter(m, "model");
        // Uses the first non-empty source: HTML text, then the plain string, then the model's
        // viewType as a text resource. Both strings must be non-null because length() is called on
        // them.
        if (m.textHtml.length() > 0)
            CoroutineUtils.setHtmlText(singleAppTupleViewHolder.label, m.textHtml);
        else if (m.textStr.length() > 0)
            singleAppTupleViewHolder.label.setText(m.textStr);
        else
            CoroutineUtils.setTextResource(singleAppTupleViewHolder.label, m.viewType);
        return true;
    }
}
