/*
 * Turns each regex match from hasNumbersInRange into its Int value, or null when the text does not
 * parse, so that mapNotNull drops it. A single shared INSTANCE serves every call.
 */
package com.tornetra.client.feature.finalgrades.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class GradeValueExtractor extends Lambda implements Function1 {
   public static final GradeValueExtractor INSTANCE = new GradeValueExtractor();

   public final Integer extractValue(MatchResult it) {
      // A digit run that is too long for an Int, such as "99999999999", gives null.
      return StringsKt.toIntOrNull(it.getValue());
   }

   public GradeValueExtractor() {
      // The 1 given to Lambda is the arity, for the single match argument.
      super(1);
   }

   @Override
   public Object invoke(Object match) {
      return extractValue((MatchResult) match);
   }
}
