/*
 * Checks that the extra-info endpoint fills each optional section only when the request sets its
 * flag to true, and refuses a zero appId when resources are asked for, or a call with no user. The
 * helper info posts as ADMIN, requires code 1, and pulls out the $.infoJson string. The tests then
 * parse that string again with JsonPath, where a section that was not asked for reads as null.
 */
package com.calnelor.ucenter.app.extrainfo;

import com.calnelor.ucenter.app.AppTest;
import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ExtraInfoTest extends AppTest {

    @Test
    void resourceCodesAndCurrentOrgsOnlyWhenAsked() throws Exception {
        // Resources for app 1 and the current orgs are asked for, while orgs and parent companies
        // are not, so those two must come back null.
        String info = info("{\"resources\":true,\"appId\":1,\"currentOrgs\":true}");
        assertThat((List<String>) JsonPath.read(info, "$.resourceCodes")).contains("ucenter:org:view");
        // containsExactly requires ADMIN's current orgs to be org 2 alone, with no extras.
        assertThat((List<Integer>) JsonPath.read(info, "$.currentOrgs[*].orgId")).containsExactly(2);
        assertThat((Object) JsonPath.read(info, "$.orgs")).isNull();
        assertThat((Object) JsonPath.read(info, "$.parentCompanies")).isNull();
    }

    @Test
    void orgsAndParentCompaniesOnlyWhenAsked() throws Exception {
        String info = info("{\"orgs\":true,\"parentCompanies\":true}");
        // The org list must hold 2 and 3 but leave out 1 and 4, so it is a filtered set rather
        // than the whole tenant tree.
        assertThat((List<Integer>) JsonPath.read(info, "$.orgs[*].orgId")).contains(2, 3).doesNotContain(1, 4);
        assertThat((List<Integer>) JsonPath.read(info, "$.parentCompanies[*].companyId")).containsExactly(1);
        assertThat((Object) JsonPath.read(info, "$.resourceCodes")).isNull();
    }

    @Test
    void appIdZeroWithResourcesOrNoUserRefused() throws Exception {
        // An appId of 0 counts as empty when resources are requested, and the failure arrives as
        // code 0 with a message.
        call("POST", "/user/extra-info", ADMIN, "{\"resources\":true,\"appId\":0}")
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value("appId不能为空。"));
        call("POST", "/user/extra-info", null, "{\"orgs\":true}")
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value("请登录后再访问"));
    }

    /**
     * Two JsonPath reads are needed because infoJson is a JSON document stored as a string inside
     * the outer reply.
     */
    private String info(String body) throws Exception {
        return JsonPath.read(call("POST", "/user/extra-info", ADMIN, body).andExpect(jsonPath("$.code").value(1))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.infoJson");
    }
}
