/*
 * Checks, through the seven-argument Partner constructor, that each phone number gets a "+226 "
 * prefix only when it lacks one, and that an empty second phone is kept as null.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The +226 prefix rule of Partner, through the constructor PartnerRegisterActivity uses. */
public class PartnerTest {

    @Test
    public void phonesGetThePrefixOnceAndAnEmptyPhone2IsNotStored() {
        Partner plain = new Partner("Awa", "Ouagadougou", "Gounghin", "Plombier",
                "70123456", "", "Awa Services");
        assertEquals("+226 70123456", plain.getPhone1());
        assertNull(plain.getPhone2());

        Partner prefixed = new Partner("Awa", "Ouagadougou", "Gounghin", "Plombier",
                "+226 70123456", "76543210", "Awa Services");
        assertEquals("+226 70123456", prefixed.getPhone1());
        assertEquals("+226 76543210", prefixed.getPhone2());

        // A number that already starts with "+226" but has no space is expected back unchanged, so
        // the prefix check must not require the space.
        Partner both = new Partner("Awa", "Ouagadougou", "Gounghin", "Plombier",
                "70123456", "+22676543210", "Awa Services");
        assertEquals("+226 70123456", both.getPhone1());
        assertEquals("+22676543210", both.getPhone2());
    }
}
