/*
 * Holds quiz totals and, per category, a pair of answered and total counts.
 */
package app.quiz.gkquestions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class QuizReport {
    public final Map<QuizCategory, Pair<Integer, Integer>> countsByCategory = new LinkedHashMap();
    public int correctCount;
    public int totalCount;
}
