/*
 * Drives the user-group endpoints through the inherited call helper, passing an HTTP method, a
 * path, a user JSON string and an optional body. Groups are created by add, which posts the group
 * and then reads its new id back from the tenant's list. Every later detail, modify or relation
 * call depends on that lookup.
 */
package com.calnelor.ucenter.app.usergroup;

import com.calnelor.ucenter.app.AppTest;
import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class UserGroupTest extends AppTest {

    @Test
    void addsListsReadsAndModifiesGroup() throws Exception {
        String detail = "/userGroup/detail/" + add("UGT01", "测试组");
        call("GET", detail, ADMIN, null).andExpect(jsonPath("$.result.userGroupName").value("测试组"))
                .andExpect(jsonPath("$.result.tenantId").value(1));
        // For id 7, replace turns /userGroup/detail/7 into /userGroup/modify/7.
        call("PUT", detail.replace("detail", "modify"), ADMIN, "{\"userGroupCode\":\"UGT01\",\"userGroupName\":\"测试组改\"}")
                .andExpect(jsonPath("$.code").value(1));
        call("GET", detail, ADMIN, null).andExpect(jsonPath("$.result.userGroupName").value("测试组改"));
        // Switches ADMIN to tenant 2, which only works if ADMIN contains exactly "tenantId":1. The
        // empty match shows the group stays out of another tenant's list.
        call("POST", "/userGroup/list", ADMIN.replace("\"tenantId\":1", "\"tenantId\":2"), "{}").andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.result.list[?(@.userGroupCode=='UGT01')]", empty()));
    }

    @Test
    void relatesRolesAndUsersToGroup() throws Exception {
        long id = add("UGT02", "关联组");
        // Roles 1 and 2 and users 1 and 2 go in, then role 1 and user 2 come out, so each list
        // checked below totals 1.
        call("POST", "/userGroup/role/add/" + id, ADMIN, "{\"roleIds\":[1,2]}").andExpect(jsonPath("$.code").value(1));
        call("POST", "/userGroup/user/add/" + id, ADMIN, "{\"userIds\":[1,2]}").andExpect(jsonPath("$.code").value(1));
        call("DELETE", "/userGroup/role/delete/" + id, ADMIN, "{\"roleIds\":[1]}").andExpect(jsonPath("$.code").value(1));
        call("DELETE", "/userGroup/user/delete/" + id, ADMIN, "{\"userIds\":[2]}").andExpect(jsonPath("$.code").value(1));
        call("POST", "/userGroup/roles/" + id, ADMIN, "{}").andExpect(jsonPath("$.result.total").value(1))
                .andExpect(jsonPath("$.result.list[*].roleName", contains("财务")));
        call("POST", "/userGroup/users/" + id, ADMIN, "{}").andExpect(jsonPath("$.result.total").value(1))
                .andExpect(jsonPath("$.result.list[*].userName", contains("管理员")));
    }

    @Test
    void refusesMissingName() throws Exception {
        // Omitting userGroupName yields code 0 and the empty-name message.
        call("POST", "/userGroup/add", ADMIN, "{\"userGroupCode\":\"UGT03\"}").andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.message").value("用户组名称不能为空"));
    }

    /** Adds the group and finds its id in the tenant's list. */
    private long add(String code, String name) throws Exception {
        call("POST", "/userGroup/add", ADMIN, String.format("{\"userGroupCode\":\"%s\",\"userGroupName\":\"%s\"}", code, name))
                .andExpect(jsonPath("$.code").value(1));
        // The code is pasted into the filter expression, so it must not contain a single quote.
        // The result is a list even when only one group matches.
        List<Number> ids = JsonPath.read(call("POST", "/userGroup/list", ADMIN, "{}").andReturn().getResponse().getContentAsString(),
                "$.result.list[?(@.userGroupCode=='" + code + "')].userGroupId");
        // With no match, get(0) throws and the calling test fails here.
        return ids.get(0).longValue();
    }
}
