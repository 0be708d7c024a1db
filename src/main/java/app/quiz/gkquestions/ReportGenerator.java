/*
 * Builds a QuizReport from the questions the GK repository currently holds. It first groups those
 * questions by QuizCategory, resolving each stored category id through QuizCategory.map, which it
 * fills on first use. It then records the total number of questions and how many have answered
 * set. For each resolved category it stores a Pair of that category's answered count and its
 * question count. Questions whose id maps to no constant still count toward both totals but get no
 * per-category entry.
 */
package app.quiz.gkquestions;

import app.alarm.data.QuestionEntity;

import app.base.CoroutineUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.gkquestions.GKQuestionRepository$generateReport$2", f = "GKQuestionRepository.kt", l = {}, m = "invokeSuspend")
public final class ReportGenerator extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super QuizReport>, Object> {
    public CoroutineScope scope;
    // Source of the question list; it is read at run time, so the report reflects the list as it
    // stands then.
    public final GkQuestionRepository repository;

    public ReportGenerator(GkQuestionRepository gkQuestionRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = gkQuestionRepository;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super QuizReport> continuation) {
        // Builds a fresh generator bound to the scope and runs its body at once with Unit as the
        // resumed value.
        return ((ReportGenerator) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ReportGenerator generator = new ReportGenerator(this.repository, continuation);
        generator.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) generator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any counting.
        CoroutineUtils.throwOnFailure(obj);
        QuizReport quizReport = new QuizReport();
        Iterable questions = this.repository.questions;
        // Keys keep first-seen order, so the report's per-category entries follow the order of the
        // question list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = questions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int category = ((QuestionEntity) next).category;
            // Build the id-to-category lookup on first use
            if (QuizCategory.map == null) {
                QuizCategory.map = new LinkedHashMap<>();
                for (QuizCategory value : QuizCategory.values()) {
                    QuizCategory.map.put(value.categoryId, value);
                }
            }
            // An id missing from the map yields a null key, and all such questions share one null
            // bucket.
            QuizCategory quizCategory = QuizCategory.map.get(category);
            Object obj2 = linkedHashMap.get(quizCategory);
            // A category's bucket is created the first time one of its questions appears.
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(quizCategory, obj2);
            }
            ((List) obj2).add(next);
        }
        // Includes questions from the null bucket.
        quizReport.totalCount = this.repository.questions.size();
        Collection questions2 = this.repository.questions;
        int correct = 0;
        // An empty list skips the loop and leaves correct at 0.
        if (!(questions2 instanceof Collection) || !questions2.isEmpty()) {
            Iterator it2 = questions2.iterator();
            int i = 0;
            while (it2.hasNext()) {
                if (Boolean.valueOf(((QuestionEntity) it2.next()).answered).booleanValue()) {
                    i++;
                    // Throws if the count wraps negative rather than reporting a negative number.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            correct = i;
        }
        quizReport.correctCount = correct;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            QuizCategory quizCategory = (QuizCategory) entry.getKey();
            // The null bucket is skipped, so unresolved ids get no entry in countsByCategory.
            if (quizCategory != null) {
                int size = ((List) entry.getValue()).size();
                Iterable iterable = (Iterable) entry.getValue();
                int i2 = 0;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        // Counts answered questions within this category only, with the same
                        // overflow guard as the total.
                        if (Boolean.valueOf(((QuestionEntity) it3.next()).answered).booleanValue() && (i2 = i2 + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Map map = quizReport.countsByCategory;
                // The pair holds the answered count first and the size second. For example, two
                // SCIENCE questions with one answered give SCIENCE mapped to (1, 2).
                Pair pair = new Pair(new Integer(i2), new Integer(size));
                map.put(quizCategory, pair);
            }
        }
        return quizReport;
    }
}
