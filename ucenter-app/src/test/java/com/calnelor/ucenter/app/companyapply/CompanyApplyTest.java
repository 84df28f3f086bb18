/*
 * Drives the company application flow: ask for a verification code for a phone or email account,
 * read that code from the captured log output, then post the application with it. The log is
 * needed because the app's answer to the code request holds only the message id, not the code.
 * Each test uses its own accounts so that applications saved by one case do not change another.
 */
package com.calnelor.ucenter.app.companyapply;

import com.calnelor.ucenter.app.AppTest;
import com.jayway.jsonpath.JsonPath;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.ResultActions;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * OutputCaptureExtension supplies the CapturedOutput parameter that send searches for the logged
 * code.
 */
@ExtendWith(OutputCaptureExtension.class)
class CompanyApplyTest extends AppTest {

    @Test
    void savesApplyWithCodeSentToPhoneOrEmail(CapturedOutput output) throws Exception {
        // One phone and one email account, each with its own company name and tax number so the
        // two cases do not collide.
        String[][] cases = {{"13900000201", "申请甲公司", "91310000MA1FL0201A"},
                {"apply202@corp.example", "申请乙公司", "91310000MA1FL0202B"}};
        for (String[] c : cases) {
            String[] sent = send(c[0], output);
            apply(c[1], c[2], c[0], sent[0], sent[1]).andExpect(jsonPath("$.code").value(1));
            // Posting the same application a second time is refused as one that already exists.
            apply(c[1], c[2], c[0], sent[0], sent[1]).andExpect(jsonPath("$.message").value("企业申请已经存在"));
        }
    }

    @Test
    void refusesWrongCodeOnEachPath(CapturedOutput output) throws Exception {
        String[][] cases = {{"13900000203", "手机号验证码验证失败，请重新发送验证码"},
                {"apply204@corp.example", "邮箱验证码验证失败，请重新发送验证码"}};
        for (String[] c : cases) {
            String[] sent = send(c[0], output);
            // Any six-digit code other than the one sent works, so the check fails whatever code
            // was drawn; 000000 is swapped for 000001 in the one case where it was the real code.
            String wrong = sent[1].equals("000000") ? "000001" : "000000";
            apply("申请丙公司", "91310000MA1FL0203C", c[0], sent[0], wrong)
                    .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value(c[1]));
        }
    }

    @Test
    void refusesTakenNameOrAccountOrMissingField(CapturedOutput output) throws Exception {
        String[] sent = send("13900000205", output);
        // Each case breaks one rule with a valid code: a company name already held in the tenant
        // data, an account phone already in use, and an empty tax number.
        String[][] cases = {{"演示集团", "91310000MA1FL0205D", "13900000205", "企业名称在租户中已经存在"},
                {"申请丁公司", "91310000MA1FL0205D", "13800000001", "企业账号-手机号已经存在"},
                {"申请丁公司", "", "13900000205", "企业税号不能为空"}};
        for (String[] c : cases) {
            apply(c[0], c[1], c[2], sent[0], sent[1])
                    .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value(c[3]));
        }
    }

    /** The message id that the app answers and the code that the log shows for it. */
    private String[] send(String account, CapturedOutput output) throws Exception {
        // Both the code request and the application are made without an x-userinfo header.
        String msgId = JsonPath.read(call("GET", "/message/email-phone/valid-code?accountNum=" + account, null, null)
                .andReturn().getResponse().getContentAsString(), "$.result");
        // The log line must name this account and this msgId, so a code logged earlier in the same
        // output for another send is not picked up; for example " auth code for 13900000201:
        // 123456 (msgId m1)" yields the code 123456.
        Matcher code = Pattern.compile(" auth code for " + Pattern.quote(account) + ": (\\d{6}) \\(msgId " + msgId + "\\)")
                .matcher(output.getOut());
        assertThat(code.find()).isTrue();
        return new String[]{msgId, code.group(1)};
    }

    private ResultActions apply(String name, String taxNum, String account, String msgId, String code) throws Exception {
        // The password is fixed and the JSON is built with String.format, so the values passed in
        // must not contain quotes.
        return call("POST", "/company-applys", null, String.format("{\"companyName\":\"%s\",\"taxNum\":\"%s\",\"accountNum\":\"%s\","
                + "\"password\":\"abc12345\",\"msgId\":\"%s\",\"validCode\":\"%s\"}", name, taxNum, account, msgId, code));
    }
}
