/*
 * Checks that /service-packages lists the tenant's packages, each with its resourcesets in order:
 * package 1 holds two sets and package 2 holds one.
 */
package com.calnelor.ucenter.app.servicepackage;

import com.calnelor.ucenter.app.AppTest;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ServicePackageTest extends AppTest {

    @Test
    void tenantsPackagesWithTheirResourcesets() throws Exception {
        // The filter expression gathers names across matching packages, and contains requires that
        // exact list in that order, with no extras.
        call("GET", "/service-packages", ADMIN, null).andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.result[?(@.servicePackageId==1)].resourcesetList[*].resourcesetName",
                        contains("组织用户管理", "角色权限管理")))
                .andExpect(jsonPath("$.result[?(@.servicePackageId==2)].resourcesetList[*].resourcesetName",
                        contains("角色权限管理")));
    }
}
