/*
 * Checks the org and company lookups for a signed-in user, supplying the user as a JSON string to
 * the inherited call helper. STAFF is user 2 in tenant 1 with role 2. Other cases use user 101 in
 * tenant 90, or no user at all.
 */
package com.calnelor.ucenter.app.userorgcompany;

import com.calnelor.ucenter.app.AppTest;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class UserOrgCompanyTest extends AppTest {

    private static final String STAFF = "{\"id\":2,\"tenantId\":1,\"tenantName\":\"演示集团\",\"accountId\":2,\"username\":\"张三\",\"roles\":[{\"id\":2}]}";

    @Test
    void orgsCurrentOrgsAndNearestParentCompanyOfTheUser() throws Exception {
        call("GET", "/user/orgAndCompanyList", STAFF, null)
                .andExpect(jsonPath("$.currentOrgs[*].orgId", contains(3)))
                .andExpect(jsonPath("$.orgs[*].parentIds", contains("1#2$3|")))
                .andExpect(jsonPath("$.parentCompanies[*].companyId", contains(1)))
                .andExpect(jsonPath("$.parentCompanies[0].orgId").value(2));
    }

    @Test
    void parentCompanyThatBssLacksLeavesParentCompaniesEmpty() throws Exception {
        // This user's org 6 resolves, but parentCompanies must come back as an empty array rather
        // than being absent.
        call("GET", "/user/orgAndCompanyList", "{\"id\":101,\"tenantId\":90,\"accountId\":101,\"username\":\"外部\",\"roles\":[]}", null)
                .andExpect(jsonPath("$.currentOrgs[*].orgId", contains(6)))
                .andExpect(jsonPath("$.parentCompanies", empty()));
    }

    @Test
    void noUserRefused() throws Exception {
        // With a null user the service answers code 0 and a log-in-first message.
        call("GET", "/user/orgAndCompanyList", null, null).andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.message").value("请登录后再访问"));
    }

    @Test
    void orgsOfTheUserWithTheirCompany() throws Exception {
        call("GET", "/userOrgCompanys", STAFF, null)
                .andExpect(jsonPath("$.result[*].orgName", contains("财务部")))
                .andExpect(jsonPath("$.result[0].companyName").value("演示科技有限公司"));
    }
}
