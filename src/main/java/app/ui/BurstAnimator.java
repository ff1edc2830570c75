/*
 * Animates a burst of particles spreading from the centre of a rectangle. The constructor spreads
 * particleCount particles around the circle, each starting at the centre with a unit direction
 * vector and the given radius. The animator runs a fraction from 0 to 1. start() also asks the
 * view to redraw. Particles, paint and bounds are exposed as public fields.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

import me.omidh.liquidradiobutton.a_2;

public final class BurstAnimator extends ValueAnimator {

    public final Particle[] particles;
    public final a_2 view;
    public int delay = 10;
    public int strokeWidth = 10;
    public int radius = 10;
    public final Rect bounds;
    public final Paint paint;
    public final int sizeHint;

    public BurstAnimator(final a_2 view, final Rect bounds, final int color, final int particleCount,
                  int strokeWidth, int radius) {
        this.radius = radius;
        this.strokeWidth = strokeWidth;

        paint = new Paint();
        // Copies the rectangle, so later changes to the caller's Rect do not move the particles'
        // origin.
        this.bounds = new Rect(bounds);
        this.sizeHint = color;

        particles = new Particle[particleCount];
        final var rand = new Random(System.currentTimeMillis());
        for (int i = 0; i < particleCount; i++) {
            // each particle gets its own slice of the circle, shifted by a random amount within it
            final int particleAngle = (360 / particleCount) * i + delay
                    + Math.max(rand.nextInt(360 / particleCount) - delay, 0);

            final Particle particle = new Particle();
            particle.x = this.bounds.centerX();
            particle.y = this.bounds.centerY();
            particle.originX = this.bounds.centerX();
            particle.originY = this.bounds.centerY();

            particle.dx = (float) Math.cos(Math.toRadians(particleAngle));
            // The sine is negated so angles run counter-clockwise on screen, where y grows
            // downward.
            particle.dy = (float) -Math.sin(Math.toRadians(particleAngle));

            particle.startRadius = this.radius;
            particle.endRadius = this.radius;

            particles[i] = particle;
        }

        this.view = view;
        this.setFloatValues(0, 1);

        // Zero particles skip the loop but throw ArithmeticException here.
        delay = 50 / particleCount;
    }

    @Override
    public final void start() {
        super.start();
        view.invalidateSelf();
    }

    public final class Particle {
        public float x, y;
        public float dx, dy;
        public float originX, originY;
        public float startRadius, endRadius;
    }

}
