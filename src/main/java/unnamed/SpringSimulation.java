/*
 * Advances a damped spring toward finalPosition using a closed-form solution. The first update
 * computes and caches the roots for the damping regime; later updates evaluate the over-damped
 * (ratio above 1), critically damped (exactly 1) or under-damped solution from the given position
 * and velocity after elapsedTime milliseconds. The result packs position and velocity as two
 * floats in one long. Changing dampingRatio or naturalFrequency after the first update does not
 * recompute the cached roots, because initialized stays true.
 */
package unnamed;

public final class SpringSimulation {
    /**
     * Equals naturalFrequency times sqrt(1 − ratio²), and is set only for ratios from 0 up to, but
     * not including, 1.
     */
    public double dampedFrequency;
    public double naturalFrequency;
    public float finalPosition;
    public boolean initialized;
    /**
     * negativeDecay and positiveDecay are the two real exponents of the over-damped case, set only
     * when the ratio is above 1.
     */
    public double negativeDecay;
    public double positiveDecay;
    public float dampingRatio;

    /**
     * Returns the new position (high 32 bits) and velocity (low 32 bits) packed as float bits.
     */
    public final long updateState(float position, float velocity, long elapsedTime) {
        if (!this.initialized) {
            // Float.MAX_VALUE serves as the marker for an unset finalPosition.
            if (this.finalPosition == Float.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            float ratio = this.dampingRatio;
            double ratioDouble = ratio;
            double ratioSquared = ratioDouble * ratioDouble;
            // Example: ratio 1.25 and frequency 10 give sqrt(0.5625) = 0.75, so positiveDecay =
            // 7.5 − 12.5 = −5 and negativeDecay = −12.5 − 7.5 = −20.
            if (ratio > 1.0F) {
                double frequency = this.naturalFrequency;
                double discriminant = ratioSquared - 1;
                this.positiveDecay = Math.sqrt(discriminant) * frequency + -ratio * frequency;
                double negativeRatio = -this.dampingRatio;
                double frequency1 = this.naturalFrequency;
                this.negativeDecay = negativeRatio * frequency1 - Math.sqrt(discriminant) * frequency1;
            } else if (ratio >= 0.0F && ratio < 1.0F) {
                double frequency = this.naturalFrequency;
                this.dampedFrequency = Math.sqrt(1 - ratioSquared) * frequency;
            }

            this.initialized = true;
        }
        // Works relative to the rest point, and converts elapsedTime from milliseconds to seconds,
        // so 16 becomes 0.016.
        float displacement = position - this.finalPosition;
        double time = elapsedTime / 1000.0;
        float ratio = this.dampingRatio;
        double newPosition;
        double newVelocity;
        if (ratio > 1.0F) {
            double displacementDouble = displacement;
            double negDecay = this.negativeDecay;
            // Solves x(t) = A·e^(negativeDecay·t) + B·e^(positiveDecay·t) for the starting
            // displacement and velocity. The new velocity is the derivative of the same sum.
            double coeffB = (negDecay * displacementDouble - velocity) / (negDecay - this.positiveDecay);
            double coeffA = displacementDouble - coeffB;
            double termA = Math.exp(negDecay * time) * coeffA;
            newPosition = Math.exp(this.positiveDecay * time) * coeffB + termA;
            double negDecay1 = this.negativeDecay;
            double velocityA = Math.exp(negDecay1 * time) * (coeffA * negDecay1);
            double posDecay = this.positiveDecay;
            newVelocity = Math.exp(posDecay * time) * (coeffB * posDecay) + velocityA;
        } else if (ratio == 1.0F) {
            double frequency = this.naturalFrequency;
            double displacementDouble = displacement;
            // Critically damped case: x(t) = (x0 + (ω·x0 + v0)·t)·e^(−ωt). The new velocity
            // differentiates that product.
            double coeffB = frequency * displacementDouble + velocity;
            double sum = coeffB * time + displacementDouble;
            newPosition = Math.exp(-frequency * time) * sum;
            double decayed = Math.exp(-this.naturalFrequency * time) * sum;
            double negativeFrequency = -this.naturalFrequency;
            newVelocity = decayed * negativeFrequency + Math.exp(negativeFrequency * time) * coeffB;
        } else {
            double inverseDamped = 1 / this.dampedFrequency;
            double frequency = this.naturalFrequency;
            double displacementDouble = displacement;
            // Under-damped case: x(t) = e^(−ζωt)·(x0·cos(ωd·t) + ((ζω·x0 + v0)/ωd)·sin(ωd·t)). The
            // new velocity applies the product rule to it.
            double sinCoeff = (ratio * frequency * displacementDouble + velocity) * inverseDamped;
            double decay = Math.exp(-ratio * frequency * time);
            double cosTerm = Math.cos(this.dampedFrequency * time) * displacementDouble;
            newPosition = decay * (Math.sin(this.dampedFrequency * time) * sinCoeff + cosTerm);
            double frequency1 = this.naturalFrequency;
            float ratio1 = this.dampingRatio;
            double decay1 = Math.exp(-ratio1 * frequency1 * time);
            double damped = this.dampedFrequency;
            double sinTerm = Math.sin(damped * time) * (-damped * displacementDouble);
            double damped1 = this.dampedFrequency;
            newVelocity = (Math.cos(damped1 * time) * (sinCoeff * damped1) + sinTerm) * decay1 + -frequency1 * newPosition * ratio1;
        }

        // Adds finalPosition back to get an absolute position, then places its float bits in the
        // high 32 bits and the velocity's bits in the low 32. The 0xFFFFFFFF mask stops a negative
        // velocity's sign extension from overwriting the position.
        long bits = Float.floatToRawIntBits((float) (newPosition + this.finalPosition));
        return Float.floatToRawIntBits((float) newVelocity) & 4294967295L | (bits << 32);
    }
}
