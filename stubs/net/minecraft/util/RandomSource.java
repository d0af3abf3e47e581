// Minecraft stand-in.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();
    public static RandomSource create() { return new RandomSource(); }
    public float nextFloat() { return random.nextFloat(); }
    public double nextDouble() { return random.nextDouble(); }
    public int nextIntBetweenInclusive(int min, int max) { return min + random.nextInt(max - min + 1); }
}
