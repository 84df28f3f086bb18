/*
 * Tests tenant self-registration, which needs no logged-in user. A success creates the tenant, a
 * single administrator user holding role 1, and a root org named after the tenant. A failure in
 * account creation must leave the name, email and phone free for a retry, and a taken name, email
 * or phone is refused. register posts the form; its result is the new tenant id as a string.
 */
package com.calnelor.ucenter.app.tenant;

import com.calnelor.ucenter.app.AppTest;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.contains;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.reset;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class TenantTest extends AppTest {

    @Test
    void registersTenantWithItsAdministratorAndRootOrg() throws Exception {
        String tenantId = JsonPath.read(register("租户测试一", "t421@tenant.example", "13900000421")
                .andExpect(jsonPath("$.code").value(1)).andReturn().getResponse().getContentAsString(), "$.result");
        // A login inside the new tenant. Only tenantId matters for the checks that follow; the
        // other fields are placeholders.
        String admin = String.format("{\"id\":0,\"tenantId\":%s,\"accountId\":0,\"username\":\"x\",\"roles\":[]}", tenantId);
        // The new tenant must hold exactly one user, its administrator, whose id is read for the
        // role check.
        int userId = JsonPath.read(call("GET", "/users", admin, null).andExpect(jsonPath("$.result.total").value(1))
                .andExpect(jsonPath("$.result.list[0].userName").value("超级管理员"))
                .andReturn().getResponse().getContentAsString(), "$.result.list[0].userId");
        call("GET", "/users/" + userId + "/roles", admin, null).andExpect(jsonPath("$.result.list[*].roleId", contains(1)));
        call("GET", "/orgs", admin, null).andExpect(jsonPath("$.result.list[*].orgName", contains("租户测试一")));
    }

    @Test
    void failedRegistrationLeavesTheNameFree() throws Exception {
        // Stubs operateAccount to return null for an insert (DoTypeEnum.I), which makes
        // registration fail at the account step.
        doReturn(null).when(accountBusiness).operateAccount(any(), eq(MsDoIU.DoTypeEnum.I));
        register("租户测试三", "t423@tenant.example", "13900000423").andExpect(jsonPath("$.message").value("系统异常"));
        // reset drops the stub before the retry. The same name, email and phone then register with
        // code 1, which shows the failed attempt left nothing behind.
        reset(accountBusiness);
        register("租户测试三", "t423@tenant.example", "13900000423").andExpect(jsonPath("$.code").value(1));
    }

    @Test
    void refusesTakenNameEmailOrPhone() throws Exception {
        // Each case clashes with existing data in exactly one field, so each message can be tied
        // to one check.
        String[][] cases = {{"演示集团", "t422@tenant.example", "13900000422", "名称已存在"},
                {"租户测试二", "admin@demo.example", "13900000422", "邮箱名称已存在"},
                {"租户测试二", "t422@tenant.example", "13800000002", "手机号码名称已存在"}};
        for (String[] c : cases) {
            register(c[0], c[1], c[2]).andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value(c[3]));
        }
    }

    private ResultActions register(String name, String email, String mobile) throws Exception {
        return call("POST", "/tenants", null, String.format(
                "{\"tenantName\":\"%s\",\"email\":\"%s\",\"mobile\":\"%s\",\"password\":\"abc123\"}", name, email, mobile));
    }
}
