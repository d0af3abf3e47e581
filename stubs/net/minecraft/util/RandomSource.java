// Minecraft stand-in.
package net.minecraft.util;

import java.util.Random;

/**
 * A class extending java.util.Random here, unlike Minecraft, where RandomSource is an interface.
 */
public class RandomSource extends Random {
    public static RandomSource create() { return new RandomSource(); }
    public int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }
}
