/*
 * Fixes the first argument of a two-argument combiner, giving a one-argument function where
 * apply(x) returns combine(argument, x); StateCombinerMapper maps items through it.
 */
package app.functional;

import java.util.function.Function;

public final class ArgBoundCombinerAlt implements Function {
   public final CartesianProduct.Combiner combiner;
   public final Object argument;

   public ArgBoundCombinerAlt(CartesianProduct.Combiner combiner, Object argument) {
      this.combiner = combiner;
      this.argument = argument;
   }

   public final Object apply(Object value) {
      return this.combiner.combine(this.argument, value);
   }
}
