/*
 * Joins a quote's text, ". By, " and its author into one string, so text "Be kind" by "Anon"
 * becomes "Be kind. By, Anon".
 */
package app.facts.explainer;

import app.alarm.data.Quote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteFormatter extends Lambda<String> implements Function1<Quote, String> {
   public static final QuoteFormatter INSTANCE = new QuoteFormatter();

   public QuoteFormatter() {
      super(1);
   }

   @Override
   public String invoke(Quote it) {
      return it.textUs + ". By, " + it.author;
   }
}
