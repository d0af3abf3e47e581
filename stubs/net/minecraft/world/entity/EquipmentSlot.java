// Minecraft stand-in.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * Only armor slots here; Minecraft also has MAINHAND, OFFHAND and BODY.
     */
    FEET, LEGS, CHEST, HEAD
}
