/*
 * Evaluates a two-piece curve from shared coefficients, with mode choosing the formula. Each
 * formula uses a linear piece below a threshold and a power piece at or above it. Modes 0 and 1
 * divide by d below the threshold and raise to 1/a above it. The other modes multiply by d and
 * raise to a, and modes 1 and 3 also use the f and g offsets.
 */
package unnamed;

public final class PiecewiseTransform implements Transform {

   public final TransferCoefficients params;
   public final int mode;


   @Override
   public final double transform(double x) {
      int mode = this.mode;
      TransferCoefficients coefficients;
      double result;
      double slope;
      double inverseGamma;
      // Example with a=2, b=1, c=0, d=0.5, e=1. Mode 2 maps 0.5 to 0.25 and 2 to (2)^2=4. Mode 0
      // has threshold e*d=0.5, so it maps 0.25 to 0.5 and 4 to sqrt(4)/1=2.
      switch(mode) {
      case 0:
         coefficients = this.params;
         slope = coefficients.d;
         result = x / slope;
         inverseGamma = 1.0D / coefficients.a;
         // The threshold is e scaled by d, compared against the raw input before the power piece
         // replaces the linear result.
         if(x >= coefficients.e * slope) {
            result = (Math.pow(x, inverseGamma) - coefficients.c) / coefficients.b;
         }
         break;
      case 1:
         coefficients = this.params;
         slope = coefficients.d;
         result = (x - coefficients.g) / slope;
         inverseGamma = 1.0D / coefficients.a;
         if(x >= coefficients.e * slope) {
            result = (Math.pow(x - coefficients.f, inverseGamma) - coefficients.c) / coefficients.b;
         }
         break;
      case 2:
         coefficients = this.params;
         result = coefficients.d * x;
         if(x >= coefficients.e) {
            result = Math.pow(coefficients.b * x + coefficients.c, coefficients.a);
         }
         break;
      // Every mode other than 0, 1 and 2 takes this branch.
      default:
         coefficients = this.params;
         result = coefficients.d * x + coefficients.g;
         if(x >= coefficients.e) {
            result = Math.pow(coefficients.b * x + coefficients.c, coefficients.a) + coefficients.f;
         }
      }

      return result;
   }

   public PiecewiseTransform(TransferCoefficients params, int mode) {
      this.mode = mode;
      this.params = params;
   }
}
