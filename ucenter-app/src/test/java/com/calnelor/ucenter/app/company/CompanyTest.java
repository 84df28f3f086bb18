/*
 * Looks up a company by tax number through the tex-num route as a tenant's user and checks the
 * Redis entry the lookup leaves. Each test deletes the keys it looks at first, so a value cached
 * by an earlier run cannot make a lookup pass or fail without reaching the services behind the
 * app.
 */
package com.calnelor.ucenter.app.company;

import com.calnelor.ucenter.app.AppTest;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class CompanyTest extends AppTest {

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Test
    void findsTheTenantsCompanyByTaxNumAndCachesItForThatTenant() throws Exception {
        // Keys are getCompanyDetail_ followed by tenant id and tax number, so tenant 1 and tenant
        // 2 are cached apart.
        redisTemplate.delete(Arrays.asList("getCompanyDetail_1_91310000MA1FL0001X", "getCompanyDetail_2_91310000MA1FL0001X"));
        call("GET", "/companies/tex-num/91310000MA1FL0001X", ADMIN, null).andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.result.companyName").value("演示科技有限公司"));
        assertThat(redisTemplate.hasKey("getCompanyDetail_1_91310000MA1FL0001X")).isTrue();
        // The same user moved to tenant 2: the tax number is held only under tenant 1, so the
        // lookup answers code 0 with the not-found message.
        call("GET", "/companies/tex-num/91310000MA1FL0001X", ADMIN.replace("\"tenantId\":1", "\"tenantId\":2"), null)
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.message").value("当前租户下没有对应的公司税号"));
    }

    @Test
    void refusesMalformedOrUnheldTaxNum() throws Exception {
        // A 17-character number fails the length check, which allows 15, 18 or 20 characters; an
        // 18-character number that no company holds passes it and then finds nothing.
        String[][] cases = {{"91310000MA1FL0001", "请填写正确的税号（15位，18位，20位）"},
                {"91310000MA1FL0009Z", "当前租户下没有对应的公司税号"}};
        for (String[] c : cases) {
            redisTemplate.delete("getCompanyDetail_1_" + c[0]);
            call("GET", "/companies/tex-num/" + c[0], ADMIN, null).andExpect(jsonPath("$.code").value(0))
                    .andExpect(jsonPath("$.message").value(c[1]));
        }
    }
}
