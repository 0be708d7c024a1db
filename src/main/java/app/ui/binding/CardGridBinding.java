/*
 * Holds three CardViews and four divider Views from a card grid. The class has no bind method, so
 * callers build it through the constructor with views they already have.
 */
package app.ui.binding;

public final class CardGridBinding {

    public final android.view.View firstDivider;

    public final androidx.cardview.widget.CardView firstCard;

    public final android.view.View secondDivider;

    public final android.view.View thirdDivider;

    public final androidx.cardview.widget.CardView secondCard;

    public final android.view.View fourthDivider;

    public final androidx.cardview.widget.CardView thirdCard;

    /**
     * Nine parameters, seven stored: rootView and label are dropped. The three cards share one
     * type and the four dividers share another, so argument order alone decides which field gets
     * which view.
     */
    public CardGridBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.view.View firstDivider,
            androidx.cardview.widget.CardView firstCard,
            android.view.View secondDivider,
            androidx.appcompat.widget.AppCompatTextView label,
            android.view.View thirdDivider,
            androidx.cardview.widget.CardView secondCard,
            android.view.View fourthDivider,
            androidx.cardview.widget.CardView thirdCard) {
        this.firstDivider = firstDivider;
        this.firstCard = firstCard;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.secondCard = secondCard;
        this.fourthDivider = fourthDivider;
        this.thirdCard = thirdCard;
    }
}
