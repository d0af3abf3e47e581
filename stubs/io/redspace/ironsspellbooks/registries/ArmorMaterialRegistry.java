// Spell library stand-in.
package io.redspace.ironsspellbooks.registries;

public class ArmorMaterialRegistry {
    public static final Object SCHOOL = new Object();
}
