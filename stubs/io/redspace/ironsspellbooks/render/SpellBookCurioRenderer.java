// Spell library stand-in: it draws nothing.
package io.redspace.ironsspellbooks.render;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class SpellBookCurioRenderer implements ICurioRenderer {
}
