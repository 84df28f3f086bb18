/*
 * Exercises the user endpoints as several logins, taken from ADMIN or built by user(id, tenantId,
 * accountId), which writes the login JSON with a placeholder name and no roles. add posts a user
 * whose account number equals its email and returns the new numeric id. register creates a tenant
 * with no login and returns its id parsed from a string result. Tests create their own users with
 * distinct phones and emails, so they can run in any order.
 */
package com.calnelor.ucenter.app.user;

import com.calnelor.ucenter.app.AppTest;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class UserTest extends AppTest {

    @Test
    void listsTheTenantsUsers() throws Exception {
        // everyItem(is(1)) shows that no user of another tenant appears in ADMIN's list.
        call("GET", "/users", ADMIN, null).andExpect(jsonPath("$.result.list[*].userName", hasItems("管理员", "张三")))
                .andExpect(jsonPath("$.result.list[*].tenantId", everyItem(is(1))));
    }

    @Test
    void findsUsersByNameNumberPhoneOrEmail() throws Exception {
        // Each filter on its own must find exactly one user, user 2.
        for (String query : new String[]{"userName=张三", "userCode=000002", "userPhone=13800000002", "userEmailAddr=staff@demo.example"}) {
            call("GET", "/users/details?" + query, ADMIN, null).andExpect(jsonPath("$.result.total").value(1))
                    .andExpect(jsonPath("$.result.list[0].userId").value(2));
        }
    }

    @Test
    void addsReadsAndModifiesUser() throws Exception {
        String user = "/users/" + add(ADMIN, "用户甲", "13900000401", "u401@user.example");
        call("GET", user, ADMIN, null).andExpect(jsonPath("$.result.userName").value("用户甲"))
                .andExpect(jsonPath("$.result.tenantId").value(1)).andExpect(jsonPath("$.result.status").value(1));
        call("PUT", user, ADMIN, body("用户甲改", "13900000402", "u402@user.example")).andExpect(jsonPath("$.code").value(1));
        call("GET", user, ADMIN, null).andExpect(jsonPath("$.result.userName").value("用户甲改"))
                .andExpect(jsonPath("$.result.userPhone").value("13900000402"));
        // User 9999 does not exist, so the update is refused with code 0.
        call("PUT", "/users/9999", ADMIN, body("无此人", "13900000409", "u409@user.example")).andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.message").value("操作用户数据异常！"));
    }

    @Test
    void disablesAndEnablesUser() throws Exception {
        String user = "/users/" + add(ADMIN, "用户乙", "13900000403", "u403@user.example");
        call("PUT", user + "/disable", ADMIN, null).andExpect(jsonPath("$.code").value(1));
        call("GET", user, ADMIN, null).andExpect(jsonPath("$.result.status").value(2));
        call("PUT", user + "/enable", ADMIN, null).andExpect(jsonPath("$.code").value(1));
        call("GET", user, ADMIN, null).andExpect(jsonPath("$.result.status").value(1));
    }

    @Test
    void refusesDisablingOneselfOrTheAdministrator() throws Exception {
        long id = add(ADMIN, "用户丙", "13900000404", "u404@user.example");
        // The login is the new user itself, in tenant 1 with account 0. Disabling itself and
        // disabling user 1 are both refused, and its status stays 1.
        call("PUT", "/users/" + id + "/disable", user(id, 1, 0), null).andExpect(jsonPath("$.message").value("不能停用自己"));
        call("PUT", "/users/1/disable", user(id, 1, 0), null).andExpect(jsonPath("$.message").value("不能修改超级管理员"));
        call("GET", "/users/" + id, ADMIN, null).andExpect(jsonPath("$.result.status").value(1));
    }

    @Test
    void listsTheAccountsTenantsCurrentFirst() throws Exception {
        int first = register("用户测试租户一", "t411@user.example", "13900000411");
        int second = register("用户测试租户二", "t412@user.example", "13900000412");
        // Acting in the second tenant, this adds a user whose accountNum is the first tenant's
        // registration email, which links that account to the second tenant as well.
        call("POST", "/users", user(0, second, 0), "{\"userName\":\"兼职\",\"userPhone\":\"13900000413\","
                + "\"userEmailAddr\":\"u413@user.example\",\"accountNum\":\"t411@user.example\"}").andExpect(jsonPath("$.code").value(1));
        // The first tenant has only its administrator, so list[0] gives that account's id.
        int account = JsonPath.read(call("GET", "/users", user(0, first, 0), null).andReturn().getResponse().getContentAsString(),
                "$.result.list[0].accountId");
        // Logged in under the second tenant, the account's tenant list puts the current tenant
        // first, then the first tenant.
        call("GET", "/users/tenants", user(0, second, account), null).andExpect(jsonPath("$.result.list[*].tenantId", contains(second, first)));
    }

    @Test
    void savesListsAndDeletesUsersRoles() throws Exception {
        String roles = "/users/" + add(ADMIN, "用户丁", "13900000405", "u405@user.example") + "/roles";
        call("PUT", roles, ADMIN, "{\"roleId\":\"2\",\"operatorType\":\"I\"}").andExpect(jsonPath("$.code").value(1));
        call("GET", roles, ADMIN, null).andExpect(jsonPath("$.result.list[*].roleName", contains("财务")));
        call("PUT", roles, ADMIN, "{\"roleId\":\"2\",\"operatorType\":\"D\"}").andExpect(jsonPath("$.code").value(1));
        call("GET", roles, ADMIN, null).andExpect(jsonPath("$.result.total").value(0));
        // Role 9999 is not among the tenant's roles, so the binding is refused.
        call("PUT", roles, ADMIN, "{\"roleId\":\"9999\",\"operatorType\":\"I\"}").andExpect(jsonPath("$.message").value("请操作当前集团已有的角色"));
    }

    @Test
    void businessAuthorityHoldsTheCurrentTenantsDevices() throws Exception {
        // invoiceType comes back as a JSON array encoded in a string, and the device fields are
        // strings searched with containsString.
        call("POST", "/user/getBusinessAuthority", ADMIN, null)
                .andExpect(jsonPath("$.result.invoiceType").value("[\"c\",\"s\",\"v\",\"t\",\"ce\",\"ju\"]"))
                .andExpect(jsonPath("$.result.printingEquipment", containsString("A01taxDevice")))
                .andExpect(jsonPath("$.result.ticketOpeningTerminal", containsString("T01财务部开票终端")));
        // Tenant 999 has no devices, so both device fields are empty strings rather than missing.
        call("POST", "/user/getBusinessAuthority", user(1, 999, 1), null).andExpect(jsonPath("$.result.printingEquipment").value(""))
                .andExpect(jsonPath("$.result.ticketOpeningTerminal").value(""));
    }

    private static String user(long id, long tenantId, long accountId) {
        return String.format("{\"id\":%d,\"tenantId\":%d,\"accountId\":%d,\"username\":\"x\",\"roles\":[]}", id, tenantId, accountId);
    }

    private static String body(String name, String phone, String email) {
        // The email doubles as the account number, so each user's account is unique whenever its
        // email is.
        return String.format("{\"userName\":\"%s\",\"userPhone\":\"%s\",\"userEmailAddr\":\"%s\",\"accountNum\":\"%s\"}", name, phone, email, email);
    }

    private long add(String as, String name, String phone, String email) throws Exception {
        return ((Number) JsonPath.read(call("POST", "/users", as, body(name, phone, email)).andReturn().getResponse().getContentAsString(),
                "$.result")).longValue();
    }

    private int register(String name, String email, String mobile) throws Exception {
        // The tenant id arrives as a string result, so it is parsed, and a failed registration
        // makes this throw.
        return Integer.parseInt(JsonPath.read(call("POST", "/tenants", null, String.format(
                "{\"tenantName\":\"%s\",\"email\":\"%s\",\"mobile\":\"%s\",\"password\":\"abc123\"}", name, email, mobile))
                .andReturn().getResponse().getContentAsString(), "$.result"));
    }
}
