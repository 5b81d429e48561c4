/*
 * Checks, by reflection over the public static fields of ModEnchantments, that exactly eleven
 * RegistryObject fields exist. For each one it checks that m_44704_ is "enchantment." plus the
 * registry id and that this key appears quoted in both the zh_cn and en_us lang files.
 */
package com.melrevo.thejokebook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melrevo.thejokebook.enchantment.ModEnchantments;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class TheJokeBookTest {

    @Test
    void loadsElevenEnchantmentsEachKeyedByItsNameInBothLangFiles() throws Exception {
        Example.load();
        String zh = lang("zh_cn"), en = lang("en_us");
        int count = 0;
        for (Field field : ModEnchantments.class.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> object) {
                // For example, thejokebook:fragile becomes enchantment.thejokebook.fragile.
                String key = "enchantment." + object.getId().replace(':', '.');
                assertEquals(key, ((Enchantment) object.get()).m_44704_());
                assertTrue(zh.contains('"' + key + '"') && en.contains('"' + key + '"'), key);
                count++;
            }
        }
        // Only RegistryObject fields are counted, so adding an enchantment to ModEnchantments
        // means raising this number.
        assertEquals(11, count);
    }

    private static String lang(String name) throws Exception {
        try (InputStream in = TheJokeBookTest.class.getResourceAsStream("/assets/thejokebook/lang/" + name + ".json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
