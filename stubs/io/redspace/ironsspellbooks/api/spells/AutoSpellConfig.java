// Spell library stand-in.
package io.redspace.ironsspellbooks.api.spells;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutoSpellConfig {}
