/*
 * Checks how an Id parses "domain!key" text. Domains are shared instances, keys are compared
 * without case but keep their original spelling, and names that need it are printed in quotes. Ids
 * order by domain name, then key.
 */
package com.torneno.core.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdTest {

    @Test
    public void parsesDomainAndKeyAndPrintsThemBack() {
        Id id = new Id("PV!caseNumber");

        assertSame(Domain.PV, id.getDomain());
        // getKey is lower-cased; getOriginalKey keeps the spelling as written.
        assertEquals("casenumber", id.getKey());
        assertEquals("caseNumber", id.getOriginalKey());
        assertEquals("PV!caseNumber", id.toString());
        // getName lower-cases both the domain and the key.
        assertEquals("pv!casenumber", id.getName());
        // Keys compare without case; the domain is the same built-in instance.
        assertEquals(new Id(Domain.PV, "CASENUMBER"), id);
        assertEquals(new Id(Domain.PV, "CASENUMBER").hashCode(), id.hashCode());
        assertNotEquals(new Id("ac!caseNumber"), id);
    }

    @Test
    public void idsWithoutDomainUseTheDefaultAndOddNamesAreQuoted() {
        Id simple = new Id("Total");
        assertTrue(simple.isDefaultDomain());
        assertEquals("total", simple.getName());
        assertEquals(new Id(Domain.DEFAULT, "TOTAL"), simple);

        // A space in the name makes toString wrap the whole id in single quotes.
        assertEquals("'pv!my var'", new Id("pv!my var").toString());
        // A leading digit also causes quoting.
        assertEquals("'1st'", new Id("1st").toString());
    }

    @Test
    public void customDomainsAreCreatedOnceAndLookedUpWithoutCase() {
        Id id = new Id("idtestdomain!varA");
        Domain domain = id.getDomain();

        assertTrue(domain.isCustom());
        // Once created, a custom domain is found again by a lookup in any case, and the same
        // instance is returned.
        assertSame(domain, Domain.getDomain("IdTestDomain"));
        assertEquals(id, new Id("IDTESTDOMAIN!vara"));
        assertEquals("idtestdomain!varA", id.toString());
    }

    @Test
    public void ordersByDomainNameThenKey() {
        // Keys compare without case, so "b" sorts after "A".
        assertTrue(new Id("pv!b").compareTo(new Id("pv!A")) > 0);
        // The domain is compared first: "ac" sorts before "pv" whatever the keys are.
        assertTrue(new Id("ac!z").compareTo(new Id("pv!a")) < 0);
        assertEquals(0, new Id("pv!a").compareTo(new Id("PV!A")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnEmptyKey() {
        // Nothing after the "!" means an empty key, which throws.
        new Id("pv!");
    }
}
