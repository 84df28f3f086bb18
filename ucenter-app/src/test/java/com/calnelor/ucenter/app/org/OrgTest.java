/*
 * Exercises the org endpoints as ADMIN in tenant 1, where orgs 1 to 4 form the tree 1 → 2 → 3 and
 * 1 → 4, and org 5 lies outside the tenant. Tests that need new nodes create them through add,
 * which posts a department (orgType 2) and parses the new id from the string result. Each test
 * names its own nodes, so the tests do not depend on each other's order. Replies use code 1 for
 * success and code 0 with a message for refusal.
 */
package com.calnelor.ucenter.app.org;

import com.calnelor.ucenter.app.AppTest;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.greaterThanOrEqualTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class OrgTest extends AppTest {

    /**
     * Message returned when the parent already has a child with the same name.
     */
    private static final String TAKEN = "上级组织下的子节点名称已存在，请修改";

    @Test
    void detailWithParentAndCompanyOfTheTenantOnly() throws Exception {
        // The detail joins in the parent's name, the company code and the company application
        // record.
        call("GET", "/orgs/2", ADMIN, null)
                .andExpect(jsonPath("$.result.parentOrgName").value("演示集团"))
                .andExpect(jsonPath("$.result.companyCode").value("DEMO01"))
                .andExpect(jsonPath("$.result.companyApply.taxNum").value("91310000MA1FL0001X"));
        // Org 5 belongs to another tenant, so the call succeeds with code 1 but returns no result.
        call("GET", "/orgs/5", ADMIN, null).andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.result").doesNotExist());
    }

    @Test
    void listOfTheTenantWithTotal() throws Exception {
        // hasItems and ≥ 4 rather than exact values, because other tests add orgs to tenant 1.
        call("GET", "/orgs?status=1", ADMIN, null)
                .andExpect(jsonPath("$.result.list[*].orgStructId", allOf(hasItems(1, 2, 3, 4), not(hasItem(5)))))
                .andExpect(jsonPath("$.result.total", greaterThanOrEqualTo(4)));
    }

    @Test
    void selectListLeavesOutTheOrgAndItsSubtree() throws Exception {
        // Ids come back as strings in this list. Org 2 and its descendant 3 are left out, while 1
        // and 4 remain.
        call("GET", "/orgs/select?orgStructId=2", ADMIN, null)
                .andExpect(jsonPath("$.result.list[*].orgStructId", allOf(hasItems("1", "4"), not(hasItem("2")), not(hasItem("3")))));
    }

    @Test
    void orgsOfAUserWithTheRelations() throws Exception {
        // The page lists org names, and the relation list holds the same membership as org ids,
        // here org 3 alone.
        call("GET", "/users/2/orgs", ADMIN, null)
                .andExpect(jsonPath("$.result.resultPage.list[*].orgName", contains("财务部")))
                .andExpect(jsonPath("$.result.userOrgDTOs[*].orgStructId", contains(3)));
    }

    @Test
    void addsDeptUnderCompany() throws Exception {
        // Parent 2 sits under root 1, so the new department comes back at level 3 with parent 2's
        // name.
        long id = add("测试部门甲", "2");
        call("GET", "/orgs/" + id, ADMIN, null).andExpect(jsonPath("$.result.orgLevel").value(3))
                .andExpect(jsonPath("$.result.parentOrgName").value("演示科技有限公司"));
    }

    @Test
    void addsCompanyOrgAwaitingAuditWithItsApplication() throws Exception {
        // orgType 1 with a companyApply creates a company org together with its application, and
        // the new id comes back as a string.
        String id = JsonPath.read(call("POST", "/orgs", ADMIN, "{\"orgType\":\"1\",\"orgName\":\"组织新建公司\",\"parentId\":\"1\","
                + "\"status\":\"1\",\"companyApply\":{\"companyName\":\"组织新建有限公司\",\"taxNum\":\"91310000MA1FL0501E\","
                + "\"taxpayerQualificationType\":1,\"managerLocation\":\"上海\",\"managerName\":\"李四\",\"managerCardType\":\"1\","
                + "\"managerIdCard\":\"310101199001011234\",\"managerIdCardStartTime\":\"2020-01-01\",\"managerPhone\":\"13800000501\","
                + "\"squota\":\"5\"}}").andReturn().getResponse().getContentAsString(), "$.result");
        // auditStatus 0 means the new company awaits audit. The squota "5" reads back as "5.00",
        // with two decimal places.
        call("GET", "/orgs/" + id, ADMIN, null).andExpect(jsonPath("$.result.auditStatus").value(0))
                .andExpect(jsonPath("$.result.companyApply.managerName").value("李四"))
                .andExpect(jsonPath("$.result.companyApply.squota").value("5.00"));
    }

    @Test
    void nameTakenUnderTheParentRefused() throws Exception {
        // The name is taken under parent 2 but free under parent 4, so the check is per parent
        // rather than per tenant.
        call("GET", "/orgs/check-name?orgName=财务部&parentId=2", ADMIN, null).andExpect(jsonPath("$.message").value(TAKEN));
        call("GET", "/orgs/check-name?orgName=财务部&parentId=4", ADMIN, null).andExpect(jsonPath("$.code").value(1));
        // The create call applies the same per-parent name rule as check-name.
        call("POST", "/orgs", ADMIN, "{\"orgType\":\"2\",\"orgName\":\"财务部\",\"parentId\":\"2\",\"status\":\"1\"}")
                .andExpect(jsonPath("$.message").value(TAKEN));
    }

    @Test
    void parentOrgOfAnotherTenantRefused() throws Exception {
        // A parent from another tenant is refused even though ADMIN sends a valid parent id.
        call("POST", "/orgs", ADMIN, "{\"orgType\":\"1\",\"orgName\":\"越界部门\",\"parentId\":\"5\",\"status\":\"1\"}")
                .andExpect(jsonPath("$.message").value("上级组织对应的租户id与当前登录用户租户id不一致，请调整上级组织"));
    }

    @Test
    void modifiesOrg() throws Exception {
        long id = add("测试部门乙", "2");
        // The PUT carries parentId 2 again, so the node keeps its place while its name and
        // description change.
        call("PUT", "/orgs/" + id, ADMIN, "{\"orgName\":\"测试部门丙\",\"orgDesc\":\"改名\",\"parentId\":\"2\",\"status\":\"1\"}")
                .andExpect(jsonPath("$.code").value(1));
        call("GET", "/orgs/" + id, ADMIN, null).andExpect(jsonPath("$.result.orgName").value("测试部门丙"))
                .andExpect(jsonPath("$.result.orgDesc").value("改名"));
    }

    @Test
    void disablesAndEnablesButNotUnderADisabledParent() throws Exception {
        long parent = add("测试部门丁", "2");
        long child = add("测试部门戊", String.valueOf(parent));
        // Disabling sets status to 2.
        call("PUT", "/orgs/" + parent + "/disable", ADMIN, null).andExpect(jsonPath("$.code").value(1));
        call("GET", "/orgs/" + parent, ADMIN, null).andExpect(jsonPath("$.result.status").value(2));
        // A child cannot be enabled while its parent is disabled.
        call("PUT", "/orgs/" + child + "/enable", ADMIN, null).andExpect(jsonPath("$.code").value(0));
        // Enabling the parent sets its status back to 1.
        call("PUT", "/orgs/" + parent + "/enable", ADMIN, null).andExpect(jsonPath("$.code").value(1));
        call("GET", "/orgs/" + parent, ADMIN, null).andExpect(jsonPath("$.result.status").value(1));
    }

    @Test
    void movesNodeToAnotherParent() throws Exception {
        long id = add("测试部门己", "2");
        call("PUT", "/orgs/move-node", ADMIN, "{\"orgStructId\":\"" + id + "\",\"parentId\":\"4\"}").andExpect(jsonPath("$.code").value(1));
        // parentIds holds the ancestor chain joined by '#', then '$', the node's own id and '|'.
        // After a move under 4, which sits under 1, it reads "1#4$<id>|".
        call("GET", "/orgs", ADMIN, null).andExpect(jsonPath("$.result.list[?(@.orgStructId==" + id + ")].parentIds", contains("1#4$" + id + "|")));
    }

    @Test
    void movingTheRootRefused() throws Exception {
        // A user of tenant 90 tries to move org 5, which the reply treats as a root node, and the
        // move is refused.
        call("PUT", "/orgs/move-node", "{\"id\":101,\"tenantId\":90,\"accountId\":101,\"username\":\"外部\",\"roles\":[]}",
                "{\"orgStructId\":\"5\",\"parentId\":\"6\"}").andExpect(jsonPath("$.message").value("节点移动：根节点不能移动"));
    }

    @Test
    void treeFromTheTenantRoot() throws Exception {
        // The tree starts at root 1, with 2 and 4 as children and 3 nested under 2.
        call("GET", "/orgs/tree", ADMIN, null).andExpect(jsonPath("$.result.orgStructId").value(1))
                .andExpect(jsonPath("$.result.children[*].orgStructId", hasItems(2, 4)))
                .andExpect(jsonPath("$.result.children[?(@.orgStructId==2)].children[*].orgStructId", hasItem(3)));
    }

    /**
     * A refused add returns no result, so the JSON read or Long.parseLong throws instead of
     * returning an id.
     */
    private long add(String name, String parentId) throws Exception {
        ResultActions added = call("POST", "/orgs", ADMIN,
                String.format("{\"orgType\":\"2\",\"orgName\":\"%s\",\"parentId\":\"%s\",\"status\":\"1\"}", name, parentId));
        return Long.parseLong(JsonPath.read(added.andReturn().getResponse().getContentAsString(), "$.result"));
    }
}
