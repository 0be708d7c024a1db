/*
 * Builds the list of comparison charts between the view model's current entries and those of the
 * immediately preceding period of equal length, filtered by selectedType. The first chart compares
 * the totals of the two periods. Entries of both periods are then grouped by title. One chart
 * follows for each title seen in the current period, then one for each title found only in the
 * previous period, with an empty list on whichever side has no entries. The finished list is the
 * coroutine's result.
 */
package app.ixromex;

import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.money_diary.IxroMexViewModel$getComparisonCharts$2", f = "IxroMexViewModel.kt", l = {}, m = "invokeSuspend")
public final class ComparisonChartsCoroutine2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<Object>>, Object> {
    // Set by create and invoke from the scope the coroutine runs in.
    public CoroutineScope scope;
    public final IxroMexViewModel viewModel;

    public ComparisonChartsCoroutine2(IxroMexViewModel ixroMexViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = ixroMexViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        ComparisonChartsCoroutine2 comparisonChartsCoroutine2 = new ComparisonChartsCoroutine2(viewModel, completion);
        comparisonChartsCoroutine2.scope = (CoroutineScope) value;
        return (Continuation) comparisonChartsCoroutine2;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super List<Object>> completion) {
        // Builds a fresh instance and runs its body directly; since nothing in the body suspends,
        // the chart list comes back at once.
        ComparisonChartsCoroutine2 comparisonChartsCoroutine2 = new ComparisonChartsCoroutine2(viewModel, completion);
        comparisonChartsCoroutine2.scope = value;
        return comparisonChartsCoroutine2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List previousEntries;
        // One shared empty list is used for whichever side of a title has no entries.
        List emptyList = EmptyList.INSTANCE;
        CoroutineUtils.throwOnFailure(result);
        ArrayList charts = new ArrayList();
        // The previous period has the same length as the current one and ends where it starts
        List<MoneyEntry> entriesInRange = ((AlneNixDaoImpl) viewModel.dao).getTasksBetween(viewModel.selectedType, viewModel.startTime - (viewModel.endTime - viewModel.startTime), viewModel.startTime);
        // With startTime 1000 and endTime 1600, the query above covers 400 to 1000, a span of the
        // same 600 length ending where the current one starts.
        IxroMexViewModel ixroMexViewModel = viewModel;
        String total = ixroMexViewModel.context.getString(R.string.total);
        // The total chart always comes first and compares viewModel.entries with the
        // previous-period entries.
        charts.add(ixroMexViewModel.buildComparisonChart(total, ixroMexViewModel.entries, entriesInRange));
        Iterable<MoneyEntry> entries = viewModel.entries;
        // A LinkedHashMap keeps titles in first-seen order, so chart order follows entry order,
        // and entries sharing a title end up in one list.
        LinkedHashMap currentByCategory = new LinkedHashMap();
        for (MoneyEntry moneyEntry : entries) {
            Object group = currentByCategory.get(moneyEntry.title);
            if (group == null) {
                group = new ArrayList();
                currentByCategory.put(moneyEntry.title, group);
            }
            ((List) group).add(moneyEntry);
        }
        // Same grouping for the previous period, so the two maps can be looked up by the same
        // title.
        LinkedHashMap previousByCategory = new LinkedHashMap();
        for (MoneyEntry moneyEntry : entriesInRange) {
            Object group = previousByCategory.get(moneyEntry.title);
            if (group == null) {
                group = new ArrayList();
                previousByCategory.put(moneyEntry.title, group);
            }
            ((List) group).add(moneyEntry);
        }
        // Titles of the current period are charted first. A title absent from the previous period
        // is compared against the empty list.
        for (String category : (Set<String>) currentByCategory.keySet()) {
            IxroMexViewModel currentViewModel = viewModel;
            List current = (List) currentByCategory.get(category);
            if (current == null) {
                current = emptyList;
            }
            List previous = (List) previousByCategory.get(category);
            if (previous == null) {
                previous = emptyList;
            }
            charts.add(currentViewModel.buildComparisonChart(category, current, previous));
        }
        // Titles seen only in the previous period are appended afterwards. For example, current
        // {Food, Rent} and previous {Rent, Fuel} give Total, Food, Rent, Fuel.
        Iterator it = previousByCategory.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return charts;
            }
            Object next = it.next();
            String category = (String) next;
            // Titles already charted in the loop above are skipped, so each title gets exactly one
            // chart.
            if (!currentByCategory.containsKey(category)) {
                IxroMexViewModel currentViewModel = viewModel;
                List previous = (List) previousByCategory.get(category);
                if (previous != null) {
                    previousEntries = previous;
                } else {
                    previousEntries = emptyList;
                }
                // The current side is empty because this title had no entries in the current
                // period.
                charts.add(currentViewModel.buildComparisonChart((String) next, emptyList, previousEntries));
            }
        }
    }
}
