/*
 * Exercises role create, read, update, status change, user binding, delete and validation as ADMIN
 * in tenant 1. OTHER_TENANT is the same user placed in tenant 2 to test tenant isolation. add
 * posts a role and reads the new id from a numeric result. Each test creates its own role with its
 * own name, so the tests stay independent. Status 1 means enabled and 2 means disabled in these
 * replies.
 */
package com.calnelor.ucenter.app.role;

import com.calnelor.ucenter.app.AppTest;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class RoleTest extends AppTest {

    /**
     * Built by text replacement, so it depends on ADMIN containing exactly "\"tenantId\":1".
     * Otherwise the string stays the same and the isolation check fails.
     */
    private static final String OTHER_TENANT = ADMIN.replace("\"tenantId\":1", "\"tenantId\":2");

    @Test
    void addsReadsModifiesAndListsRole() throws Exception {
        String role = "/roles/" + add("{\"roleName\":\"审计\",\"roleDesc\":\"审计人员\",\"resourcesetIds\":[\"1\",\"3\"]}");
        call("GET", role, ADMIN, null).andExpect(jsonPath("$.result.roleName").value("审计"))
                .andExpect(jsonPath("$.result.tenantId").value(1)).andExpect(jsonPath("$.result.resourceModels", contains("1", "3")));
        // The PUT leaves out roleDesc and replaces the resourceset list with [2].
        call("PUT", role, ADMIN, "{\"roleName\":\"审计改\",\"resourcesetIds\":[\"2\"]}").andExpect(jsonPath("$.code").value(1));
        call("GET", role, ADMIN, null).andExpect(jsonPath("$.result.roleName").value("审计改"))
                .andExpect(jsonPath("$.result.resourceModels", contains("2")));
        // The description is still "审计人员" after a PUT that left it out, so the update does not
        // clear fields it omits.
        call("GET", "/roles?roleName=审计改", ADMIN, null).andExpect(jsonPath("$.result.total").value(1))
                .andExpect(jsonPath("$.result.list[0].roleDesc").value("审计人员"));
    }

    @Test
    void disablesAndEnablesRole() throws Exception {
        String role = "/roles/" + add("{\"roleName\":\"启停角色\",\"resourcesetIds\":[]}");
        call("PUT", role + "/disable", ADMIN, null).andExpect(jsonPath("$.code").value(1));
        call("GET", role, ADMIN, null).andExpect(jsonPath("$.result.status").value(2));
        call("PUT", role + "/enable", ADMIN, null).andExpect(jsonPath("$.code").value(1));
        call("GET", role, ADMIN, null).andExpect(jsonPath("$.result.status").value(1));
    }

    @Test
    void bindsUsersInBatchAndRefusesDeleteUntilUnbound() throws Exception {
        String role = "/roles/" + add("{\"roleName\":\"待删角色\",\"resourcesetIds\":[]}");
        // Binds users 1 and 2 in one call. The user list then shows both, in the order given by
        // contains.
        call("POST", role + "/users/batch", ADMIN, "{\"userIds\":[\"1\",\"2\"]}").andExpect(jsonPath("$.code").value(1));
        call("GET", role + "/users", ADMIN, null).andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.list[*].userName", contains("管理员", "张三")));
        // Delete is refused with code 0 while any user is still bound.
        call("DELETE", role, ADMIN, null).andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.message").value("该角色已关联人员，不能被删除"));
        call("PUT", role + "/users/batch-del", ADMIN, "{\"userIds\":[\"1\",\"2\"]}").andExpect(jsonPath("$.code").value(1));
        call("GET", role + "/users", ADMIN, null).andExpect(jsonPath("$.result.total").value(0));
        // Once both users are unbound, the delete succeeds and a later read returns code 0.
        call("DELETE", role, ADMIN, null).andExpect(jsonPath("$.code").value(1));
        call("GET", role, ADMIN, null).andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void refusesMissingNameUnknownResourcesetAndOtherTenantsRole() throws Exception {
        call("POST", "/roles", ADMIN, "{\"roleDesc\":\"无名\",\"resourcesetIds\":[]}").andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.message").value("角色名称不能为空"));
        // Resourceset 99 does not exist, so the whole create is refused. The search that follows
        // finds no partly saved role.
        call("POST", "/roles", ADMIN, "{\"roleName\":\"坏功能集\",\"resourcesetIds\":[\"1\",\"99\"]}")
                .andExpect(jsonPath("$.message").value("功能集列表Id有误"));
        call("GET", "/roles?roleName=坏功能集", ADMIN, null).andExpect(jsonPath("$.result.total").value(0));
        String role = "/roles/" + add("{\"roleName\":\"本租户角色\",\"resourcesetIds\":[]}");
        // A user of another tenant cannot modify this role. The read that follows shows the name
        // unchanged.
        call("PUT", role, OTHER_TENANT, "{\"roleName\":\"他租户改\",\"resourcesetIds\":[]}").andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.message").value("当前租户下角色查询数据不存在"));
        call("GET", role, ADMIN, null).andExpect(jsonPath("$.result.roleName").value("本租户角色"));
    }

    private long add(String body) throws Exception {
        // Cast through Number because JsonPath may return an Integer or a Long for the id.
        return ((Number) JsonPath.read(call("POST", "/roles", ADMIN, body).andReturn().getResponse().getContentAsString(),
                "$.result")).longValue();
    }
}
