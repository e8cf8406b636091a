/*
 * Maps elapsed time to a position along a velocity profile of one to three stages, each with
 * linearly changing speed. configure must run first: it picks the stage count in phase and fills
 * in the stage durations, velocities and stage-end distances. getInterpolation then evaluates
 * position piecewise and records the queried time and position, which getVelocity and isFinished
 * read afterwards. The resulting offset is added to start, or subtracted from it when reverse is
 * set.
 */
package unnamed;

/**
 * Interpolator that moves along a profile of up to three stages of constant acceleration.
 */
public final class MotionProfileInterpolator implements MotionInterpolator {

    public float initialVelocity;
    public float peakVelocity;
    public float endVelocity;

    /**
     * These are the stage lengths in time. In two-stage profiles the second stage, stored as
     * cruiseDuration, brakes to endVelocity 0, and decelDuration is not used.
     */
    public float accelDuration;
    public float cruiseDuration;
    public float decelDuration;

    /**
     * These hold the distance at the end of stage one, the distance at the end of stage two, and
     * the total. Position holds at each value once its stage is past.
     */
    public float accelDistance;
    public float cruiseDistance;
    public float totalDistance;

    /**
     * The number of stages, 1 to 3, set by configure. getInterpolation and positionAt return
     * constants after this many stages.
     */
    public int phase;

    public boolean reverse;
    public float start;
    /**
     * time and lastPosition keep the argument and result of the latest getInterpolation call.
     */
    public float time;
    private float lastPosition;

    /**
     * Fits a profile that covers distance starting at speed v1, using acceleration of magnitude
     * maxPlayAcceleration and speed capped at maxSpinVelocity. For positive v1 it prefers holding
     * v1 and then braking, when that ends within maxTotalTime.
     */
    public final void configure(float v1, float distance, float maxPlayAcceleration, float maxSpinVelocity, float maxTotalTime) {
        // A zero speed is nudged to 0.0001 so that the later divisions by v1 (phase-one duration
        // and plateau time) stay finite.
        if (v1 == 0.0F) {
            v1 = 0.0001F;
        }
        this.initialVelocity = v1;
        // Braking from v1 at full rate takes v1/a seconds and covers v1²/(2a). For example, v1=4
        // and a=2 give 2 s and 4 units.
        float time_to_stop = v1 / maxPlayAcceleration;
        float distance_to_stop = time_to_stop * v1 / 2.0F;
        if (v1 < 0.0F) {
            // try two phase solution coast and brake
            float possible_initialVelocity = (float) Math.sqrt((distance - -v1 / maxPlayAcceleration * v1 / 2.0F) * maxPlayAcceleration);
            // The peak solves distance = (peak² − v1²)/(2a) + peak²/(2a), meaning accelerate from
            // v1 to the peak and then brake to zero. For example, v1=-2, a=2 and distance=7 give
            // sqrt(8*2)=4.
            if (possible_initialVelocity < maxSpinVelocity) {
                this.phase = 2;
                this.initialVelocity = v1;
                this.peakVelocity = possible_initialVelocity;
                this.endVelocity = 0.0F;
                float peakTime = this.accelDuration = (possible_initialVelocity - v1) / maxPlayAcceleration;
                this.cruiseDuration = possible_initialVelocity / maxPlayAcceleration;
                // This is the area under the linear ramp. In the example, peakTime is (4+2)/2=3
                // and accelDistance is (−2+4)*3/2=3, which leaves 4 units for braking over 2 s; 3
                // + 4 = 7.
                this.accelDistance = (v1 + possible_initialVelocity) * peakTime / 2.0F;
                this.cruiseDistance = distance;
                this.totalDistance = distance;
                return;
            }
            // The peak would exceed the cap, so the profile accelerates only to maxSpinVelocity,
            // holds it, then brakes. The hold time is the distance left by the two ramps divided
            // by the cap.
            this.phase = 3;
            this.initialVelocity = v1;
            this.peakVelocity = maxSpinVelocity;
            // endVelocity equals the cap, so stage two is constant speed. cruiseDistance below
            // marks where braking starts.
            this.endVelocity = maxSpinVelocity;
            float peakTime = this.accelDuration = (maxSpinVelocity - v1) / maxPlayAcceleration;
            float stopTime = this.decelDuration = maxSpinVelocity / maxPlayAcceleration;
            float accelDist = (v1 + maxSpinVelocity) * peakTime / 2.0F;
            float decelDistance = stopTime * maxSpinVelocity / 2.0F;
            this.cruiseDuration = (distance - accelDist - decelDistance) / maxSpinVelocity;
            this.accelDistance = accelDist;
            this.cruiseDistance = distance - decelDistance;
            this.totalDistance = distance;
            return;
        }

        // Full-rate braking from v1 would not stop before distance. Instead, a single stage slows
        // linearly to zero exactly at distance, averaging v1/2. For example, v1=4 and distance=3
        // give 1.5 s.
        if (distance_to_stop >= distance) {
            this.phase = 1;
            this.initialVelocity = v1;
            this.peakVelocity = 0.0F;
            this.accelDistance = distance;
            this.accelDuration = 2.0F * distance / v1;
            this.totalDistance = distance;
            return;
        }

        // The alternative is to keep v1 until only the braking distance remains. For example,
        // v1=4, a=2 and distance=10 give a plateau of 6 units over 1.5 s, then 2 s of braking.
        float plateauDistance = distance - distance_to_stop;
        float timeAtMaxSpeed = plateauDistance / v1;
        // This is used only when it ends before maxTotalTime. Stage one is the hold (peak equals
        // initial speed) and stage two is the brake.
        if (timeAtMaxSpeed + time_to_stop < maxTotalTime) {
            this.phase = 2;
            this.initialVelocity = v1;
            this.peakVelocity = v1;
            this.endVelocity = 0.0F;
            this.accelDistance = plateauDistance;
            this.cruiseDistance = distance;
            this.accelDuration = timeAtMaxSpeed;
            this.cruiseDuration = time_to_stop;
            this.totalDistance = distance;
            return;
        }
        // The hold-then-brake profile is too slow, so the motion accelerates from v1 to a peak and
        // then brakes, with peak² = v1²/2 + a*distance. For example, v1=4, a=2 and distance=10
        // give sqrt(28) ≈ 5.29.
        float possible_initialVelocity = (float) Math.sqrt(v1 * v1 / 2.0F + maxPlayAcceleration * distance);
        float peakTime = (possible_initialVelocity - v1) / maxPlayAcceleration;
        this.accelDuration = peakTime;
        // This is the braking time from the peak. It is stored as cruiseDuration because braking
        // is stage two here.
        float stopTime = this.cruiseDuration = possible_initialVelocity / maxPlayAcceleration;
        if (possible_initialVelocity < maxSpinVelocity) {
            this.phase = 2;
            this.initialVelocity = v1;
            this.peakVelocity = possible_initialVelocity;
            this.endVelocity = 0.0F;
            this.accelDuration = peakTime;
            this.cruiseDuration = stopTime;
            this.accelDistance = (v1 + possible_initialVelocity) * peakTime / 2.0F;
            this.cruiseDistance = distance;
            this.totalDistance = distance;
            return;
        }

        // The peak is above the cap, so the profile takes the same three-stage shape as the
        // negative-speed case.
        this.phase = 3;
        this.initialVelocity = v1;
        this.peakVelocity = maxSpinVelocity;
        this.endVelocity = maxSpinVelocity;
        float accelTime = this.accelDuration = (maxSpinVelocity - v1) / maxPlayAcceleration;
        float decelTime = this.decelDuration = maxSpinVelocity / maxPlayAcceleration;
        float accelDist = (v1 + maxSpinVelocity) * accelTime / 2.0F;
        float decelDistance = decelTime * maxSpinVelocity / 2.0F;
        this.cruiseDuration = (distance - accelDist - decelDistance) / maxSpinVelocity;
        this.accelDistance = accelDist;
        this.cruiseDistance = distance - decelDistance;
        this.totalDistance = distance;
    }

    /**
     * Returns the position at time v by integrating the piecewise-linear velocity. In each stage,
     * position = stage start + v0*t + (vEnd − v0)*t²/(2*duration).
     */
    @Override
    public final float getInterpolation(float v) {
        float accelDuration = this.accelDuration;
        float position;
        // Stage one. For example, phase 1 with v1=4 and duration 1.5 gives, at v=0.75, −4*0.5625/3
        // + 3 = 2.25.
        if (v <= accelDuration) {
            float initialVelocity = this.initialVelocity;
            position = (peakVelocity - initialVelocity) * v * v / (accelDuration * 2.0F) + initialVelocity * v;
        } else if (phase == 1) {
            position = accelDistance;
        } else {
            float deltaTime = v - accelDuration;
            float cruiseDuration = this.cruiseDuration;
            // Stage two starts from accelDistance. In phase 3, endVelocity equals the peak, so the
            // quadratic term is zero.
            if (deltaTime < cruiseDuration) {
                float peakVelocity = this.peakVelocity;
                position = (endVelocity - peakVelocity) * deltaTime * deltaTime / (cruiseDuration * 2.0F)
                        + (peakVelocity * deltaTime + accelDistance);
            } else if (phase == 2) {
                position = cruiseDistance;
            } else {
                float decelTime = deltaTime - cruiseDuration;
                float decelDuration = this.decelDuration;
                // Stage three brakes linearly from endVelocity to zero, adding e*t −
                // e*t²/(2*decelDuration).
                if (decelTime <= decelDuration) {
                    float distanceAtEndVelocity = endVelocity * decelTime;
                    position = cruiseDistance + distanceAtEndVelocity
                            - distanceAtEndVelocity * decelTime / (decelDuration * 2.0F);
                } else {
                    position = totalDistance;
                }
            }
        }
        // Remembers the last time and position asked for, which getVelocity and isFinished read.
        time = v;
        lastPosition = position;
        // reverse mirrors the motion around start.
        return reverse ? start - position : start + position;
    }

    /**
     * Finished means the velocity at the last queried time is below 1e-5 and lastPosition is
     * within 1e-5 of totalDistance. Before any getInterpolation call, lastPosition is 0.
     */
    @Override
    public final boolean isFinished() {
        return getVelocity() < 1e-05F && Math.abs(totalDistance - lastPosition) < 1e-05F;
    }

    /**
     * Gives the velocity at the last time passed to getInterpolation, negated when reverse is set.
     */
    @Override
    public final float getVelocity() {
        return reverse ? -positionAt(time) : positionAt(time);
    }

    /**
     * Returns the velocity at time later, the derivative of getInterpolation's position: linear
     * within each stage and 0 after the last stage of the current phase.
     */
    public final float positionAt(float later) {
        float accelDuration = this.accelDuration;
        if (later <= accelDuration) {
            float initialVelocity = this.initialVelocity;
            return (peakVelocity - initialVelocity) * later / accelDuration + initialVelocity;
        }
        if (phase == 1) {
            return 0.0F;
        }
        float deltaTime = later - accelDuration;
        float cruiseDuration = this.cruiseDuration;
        if (deltaTime < cruiseDuration) {
            float peakVelocity = this.peakVelocity;
            return (endVelocity - peakVelocity) * deltaTime / cruiseDuration + peakVelocity;
        }
        if (phase == 2) {
            return 0.0F;
        }
        float decelTime = deltaTime - cruiseDuration;
        float decelDuration = this.decelDuration;
        // At exactly decelDuration this returns 0, the same value the brake formula reaches there.
        if (decelTime < decelDuration) {
            float endVelocity = this.endVelocity;
            return endVelocity - decelTime * endVelocity / decelDuration;
        }
        return 0.0F;
    }
}
