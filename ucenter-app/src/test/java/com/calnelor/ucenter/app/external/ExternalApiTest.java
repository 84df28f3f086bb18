/*
 * Exercises each external lookup route over the sample data: companies, groups, in-house users,
 * organizations, users and seller–purchaser coordination. Every body goes through send; ask adds
 * the rid and appid the routes check, and fails asserts code 0 with an exact message. Lookups
 * scoped to a group also ask under group 999 to show that records of another group are not
 * returned.
 */
package com.calnelor.ucenter.app.external;

import com.calnelor.external.client.annotation.MSApiV1External;
import com.calnelor.ucenter.app.AppTest;

import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * The external API as another service calls it: a POST with a JSON body and no x-userinfo header.
 */
class ExternalApiTest extends AppTest {

    /**
     * Posts under MSApiV1External.PREFIX rather than the app API prefix used by AppTest.call.
     */
    private ResultActions send(String route, String json) throws Exception {
        return mvc.perform(post(MSApiV1External.PREFIX + route).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * The fields with a rid and an appid.
     */
    private ResultActions ask(String route, String fields) throws Exception {
        // The fields are spliced inside the braces, so they must be comma-separated JSON members
        // without braces of their own; r1 and a1 are fixed values.
        return send(route, "{\"rid\":\"r1\",\"appid\":\"a1\"," + fields + "}");
    }

    /**
     * Both code and message must match, so a refusal for a different reason does not pass.
     */
    private static void fails(ResultActions answer, String message) throws Exception {
        answer.andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value(message));
    }

    @Test
    void companyInfoByIdOrTaxNumWithItsGroup() throws Exception {
        // COMPANYID looks up company 1 by id; the groupId in the answer is the group the company
        // belongs to.
        ask("/company/getCompanyInfo", "\"dataType\":\"COMPANYID\",\"dataValue\":\"1\"")
                .andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.result.companyName").value("演示科技有限公司"))
                .andExpect(jsonPath("$.result.groupId").value(1));
        // TAXNUM finds company 2, which sits in the same group 1.
        ask("/company/getCompanyInfo", "\"dataType\":\"TAXNUM\",\"dataValue\":\"91310000MA1FL0002Y\"")
                .andExpect(jsonPath("$.result.companyId").value(2))
                .andExpect(jsonPath("$.result.groupId").value(1));
    }

    @Test
    void searchCompaniesByNameTaxNumOrGroup() throws Exception {
        // Each search must include the matching company and exclude the other, so a filter that
        // returned every company would fail.
        ask("/company/searchCompanyList", "\"dataType\":\"COMPANYNAME\",\"dataValue\":\"演示贸易有限公司\"")
                .andExpect(jsonPath("$.result[*].companyId", allOf(hasItem(2), not(hasItem(1)))));
        ask("/company/searchCompanyList", "\"dataType\":\"TAXNUM\",\"dataValue\":\"91310000MA1FL0001X\"")
                .andExpect(jsonPath("$.result[*].companyId", allOf(hasItem(1), not(hasItem(2)))));
        // Without a dataType, a groupId alone lists the companies of that group.
        ask("/company/searchCompanyList", "\"groupId\":1")
                .andExpect(jsonPath("$.result[*].companyId", hasItems(1, 2)));
    }

    @Test
    void companyServiceStartsAtItsPackage() throws Exception {
        // The expected start time is the one held for company 2's service package in the sample
        // data, returned as a formatted string.
        ask("/company/getCompanyServiceInfo", "\"companyID\":2")
                .andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.result.companyId").value(2))
                .andExpect(jsonPath("$.result.serviceStartTime").value("2023-06-01 00:00:00"));
    }

    @Test
    void groupCompaniesWithEachFunction() throws Exception {
        // For each of the three function types, company 1 of group 1 is listed and company 2 is
        // not.
        for (String type : new String[]{"AUTHEN", "INSPECTION", "SPEED"}) {
            ask("/company/getFuncCompanyList", "\"dataType\":\"" + type + "\",\"groupId\":1")
                    .andExpect(jsonPath("$.result[*].companyId", allOf(hasItem(1), not(hasItem(2)))));
        }
    }

    @Test
    void groupInfoByGroupOrCompany() throws Exception {
        // GROUPID reads the group directly; COMPANYID reaches the same group through company 2,
        // giving tenant id 1.
        ask("/group/getGroupInfo", "\"dataType\":\"GROUPID\",\"dataValue\":\"1\"")
                .andExpect(jsonPath("$.result.tenantName").value("演示集团"));
        ask("/group/getGroupInfo", "\"dataType\":\"COMPANYID\",\"dataValue\":\"2\"")
                .andExpect(jsonPath("$.result.tenantId").value(1));
    }

    @Test
    void searchGroupsByName() throws Exception {
        ask("/group/searchGroupList", "\"dataValue\":\"演示集团\"")
                .andExpect(jsonPath("$.result[*].tenantId", hasItem(1)));
    }

    @Test
    void inUserMailGetsTheCompanySuffix() throws Exception {
        // An account without a domain gets the company mail suffix appended; one that already has
        // a domain is returned unchanged.
        ask("/inuser/getInUserInfo", "\"account\":\"zhang\",\"password\":\"p\"")
                .andExpect(jsonPath("$.result.name").value("zhang@company.example"));
        ask("/inuser/getInUserInfo", "\"account\":\"li@other.example\",\"password\":\"p\"")
                .andExpect(jsonPath("$.result.name").value("li@other.example"));
    }

    @Test
    void orgInfoByIdCodeOrCompanyWithinTheGroup() throws Exception {
        // Three lookup modes inside group 1: org 3 by id, org 4 by code C02, and org 2 as the
        // organization of company 1.
        ask("/org/getOrgInfo", "\"groupID\":1,\"dataType\":\"ORGID\",\"dataValue\":\"3\"")
                .andExpect(jsonPath("$.result.orgName").value("财务部"));
        ask("/org/getOrgInfo", "\"groupID\":1,\"dataType\":\"ORGCODE\",\"dataValue\":\"C02\"")
                .andExpect(jsonPath("$.result.orgStructId").value(4));
        ask("/org/getOrgInfo", "\"groupID\":1,\"dataType\":\"COMPANYID\",\"dataValue\":\"1\"")
                .andExpect(jsonPath("$.result.orgStructId").value(2));
        // Org 3 exists but not in group 999, so the lookup is refused with code 0.
        ask("/org/getOrgInfo", "\"groupID\":999,\"dataType\":\"ORGID\",\"dataValue\":\"3\"")
                .andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void concurrentCallsEachGetTheirOwnAnswer() throws Exception {
        // Eight threads run 40 requests alternating between two lookups, so any per-request state
        // leaking between concurrent calls would show up as the other lookup's orgStructId.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<String>> answers = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // A new by is declared each iteration, so each submitted task captures its own lookup.
            String by = i % 2 == 0 ? "\"ORGID\",\"dataValue\":\"3\"" : "\"ORGCODE\",\"dataValue\":\"C02\"";
            answers.add(pool.submit(() -> ask("/org/getOrgInfo", "\"groupID\":1,\"dataType\":" + by)
                    .andReturn().getResponse().getContentAsString()));
        }
        for (int i = 0; i < 40; i++) {
            // Even indexes asked for org 3 by id and expect 3; odd ones asked for code C02 and
            // expect 4. Future.get waits for each answer in submission order.
            assertThat((Integer) JsonPath.read(answers.get(i).get(), "$.result.orgStructId")).isEqualTo(i % 2 == 0 ? 3 : 4);
        }
        pool.shutdown();
    }

    @Test
    void orgListOfTheGroupOnly() throws Exception {
        ask("/org/getOrgList", "\"groupID\":1")
                .andExpect(jsonPath("$.result[*].orgStructId", hasItems(1, 2, 3, 4)))
                .andExpect(jsonPath("$.result[*].tenantId", everyItem(is(1))));
        // An unknown group gives an empty list with total 0 rather than an error.
        ask("/org/getOrgList", "\"groupID\":999").andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void userInfoOfTheGroupOnly() throws Exception {
        // User 2 is found within group 1; the same id under group 999 is refused as invalid user
        // data.
        ask("/user/getUserInfo", "\"groupID\":1,\"userID\":2")
                .andExpect(jsonPath("$.result.userName").value("张三"));
        fails(ask("/user/getUserInfo", "\"groupID\":999,\"userID\":2"), "查询用户数据无效");
    }

    @Test
    void userListOfTheGroupByNameMobileOrEmail() throws Exception {
        // USERNAME matches part of a name: 张 finds user 2 but not user 1.
        ask("/user/getUserList", "\"groupID\":1,\"dataType\":\"USERNAME\",\"dataValue\":\"张\"")
                .andExpect(jsonPath("$.result[*].userId", allOf(hasItem(2), not(hasItem(1)))));
        // MOBILE matches the administrator's phone, so only user 1 comes back.
        ask("/user/getUserList", "\"groupID\":1,\"dataType\":\"MOBILE\",\"dataValue\":\"13800000001\"")
                .andExpect(jsonPath("$.result[*].userId", allOf(hasItem(1), not(hasItem(2)))));
        ask("/user/getUserList", "\"groupID\":1,\"dataType\":\"EAMIL\",\"dataValue\":\"staff@demo.example\"")
                .andExpect(jsonPath("$.result[*].userId", allOf(hasItem(2), not(hasItem(1)))));
        // Group 999 with no dataValue still answers, with total 0.
        ask("/user/getUserList", "\"groupID\":999,\"dataType\":\"USERNAME\"").andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void coordinationOfSellerAndPurchaser() throws Exception {
        // A record exists for seller 1 and purchaser 2; with the roles swapped nothing is found,
        // so the direction of the pair matters.
        ask("/coordination/getCoordinationInfo", "\"sellerCompanyId\":1,\"purchaserCompanyId\":2")
                .andExpect(jsonPath("$.result.sellerCompanyId").value(1))
                .andExpect(jsonPath("$.result.purchaserCompanyId").value(2));
        fails(ask("/coordination/getCoordinationInfo", "\"sellerCompanyId\":2,\"purchaserCompanyId\":1"), "查询数据不存在");
    }

    /**
     * Each listed route, with otherwise valid fields, must refuse a body missing rid and one
     * missing appid, each with its own message.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "/company/getCompanyInfo | \"dataType\":\"COMPANYID\",\"dataValue\":\"1\"",
            "/company/searchCompanyList | \"groupId\":1",
            "/company/getCompanyServiceInfo | \"companyID\":1",
            "/company/getFuncCompanyList | \"dataType\":\"AUTHEN\",\"groupId\":1",
            "/group/getGroupInfo | \"dataType\":\"GROUPID\",\"dataValue\":\"1\"",
            "/group/searchGroupList | \"dataValue\":\"演示集团\"",
            "/inuser/getInUserInfo | \"account\":\"zhang\",\"password\":\"p\"",
            "/org/getOrgList | \"groupID\":1",
            "/user/getUserInfo | \"groupID\":1,\"userID\":2",
            "/user/getUserList | \"groupID\":1,\"dataType\":\"USERNAME\"",
            "/coordination/getCoordinationInfo | \"sellerCompanyId\":1,\"purchaserCompanyId\":2"})
    void missingRidOrAppidFails(String route, String fields) throws Exception {
        fails(send(route, "{\"appid\":\"a1\"," + fields + "}"), "RId不能为空");
        fails(send(route, "{\"rid\":\"r1\"," + fields + "}"), "AppID不能为空");
    }

    @Test
    void missingRequiredFieldsFail() throws Exception {
        // TAXNUM with neither a value nor a groupId fails because one of the two must be given; a
        // value without a dataType fails on the type.
        fails(ask("/company/searchCompanyList", "\"dataType\":\"TAXNUM\""), "GroupId,DataValue不可都为空");
        fails(ask("/company/searchCompanyList", "\"dataValue\":\"演示贸易有限公司\""), "DataType不能为空");
        // Only the password is missing, yet the combined user-name-and-password message is
        // expected.
        fails(ask("/inuser/getInUserInfo", "\"account\":\"zhang\""), "用户名和密码不能为空");
    }

    @Test
    void unknownDataTypeFails() throws Exception {
        // An unrecognized dataType gets the same message as a missing one.
        fails(ask("/group/getGroupInfo", "\"dataType\":\"REGION\",\"dataValue\":\"1\""), "DataType不能为空");
    }
}
