/*
 * Checks the values that AuthorizedUser and Org derive from their plain fields: merged tags, the
 * admin flag, tax numbers, the type separator and the split parent path. Small builders make tags,
 * roles and companies, so each test sets only what its check needs.
 */
package com.calnelor.tenantsecurity.domain;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DomainDefaultsTest {

    static Set<Tag> tags(String key, String value) {
        Tag tag = new Tag();
        tag.setKey(key);
        tag.setValue(value);
        return Collections.singleton(tag);
    }

    static Role role(long id, Set<Tag> tags) {
        Role role = new Role();
        role.setId(id);
        role.setTags(tags);
        return role;
    }

    static Company company(String taxNum) {
        Company company = new Company();
        company.setTaxNum(taxNum);
        return company;
    }

    @Test
    void roleTagWinsOverOrgTag() {
        Org org = new Org();
        org.setTags(tags("region", "east"));
        AuthorizedUser user = new AuthorizedUser();
        user.setOrgs(Collections.singletonList(org));
        user.setRoles(Collections.singleton(role(5, tags("region", "west"))));
        assertEquals("west", user.getTags().get("region"));
    }

    @Test
    void onlyRoleOneIsAdmin() {
        AuthorizedUser user = new AuthorizedUser();
        assertFalse(user.isAdmin());
        user.setRoles(new HashSet<>(Arrays.asList(role(2, null), role(3, null))));
        assertFalse(user.isAdmin());
        user.getRoles().add(role(1, null));
        assertTrue(user.isAdmin());
    }

    @Test
    void taxNumsCollapseAndAreNullWithoutCompanies() {
        AuthorizedUser user = new AuthorizedUser();
        assertNull(user.getTaxNums());
        user.setCompanies(new HashSet<>(Arrays.asList(company("A1"), company("A1"), company("B2"))));
        assertEquals(new HashSet<>(Arrays.asList("A1", "B2")), user.getTaxNums());
    }

    @Test
    void separatorFollowsOrgType() {
        Org org = new Org();
        assertNull(org.separator());
        org.setOrgType(1);
        assertEquals(OrgType.COMPANY.getSeparator(), org.separator());
        org.setOrgType(7);
        assertThrows(IllegalArgumentException.class, org::separator);
    }

    @Test
    void parentOrgIdsSplitOnEverySeparator() {
        Org org = new Org();
        assertNull(org.getParentOrgIds());
        org.setParentIds("1" + OrgType.GROUP.getSeparator() + "12" + OrgType.COMPANY.getSeparator()
                + "130" + OrgType.OTHER.getSeparator());
        assertEquals(Arrays.asList("1", "12", "130"), org.getParentOrgIds());
    }
}
