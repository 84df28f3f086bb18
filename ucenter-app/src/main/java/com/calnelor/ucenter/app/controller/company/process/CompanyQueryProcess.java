/*
 * Looks up the company that matches a tax number within the current tenant and returns it as a
 * CompanyModel in a CommonObjectResponse. Argument checks use Preconditions. Lookup failures are
 * thrown as RuntimeException. Every exception is caught and turned into an error response carrying
 * its message. Results go through MyRedisCache under a key built from tenantId and texNum, with a
 * timeout of 600.
 */
package com.calnelor.ucenter.app.controller.company.process;

import com.google.common.base.Preconditions;
import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdRequest;
import com.calnelor.bss.client.model.MsGetCompanyListByTenantIdResponse;
import com.calnelor.ucenter.app.business.bss.TenantRelCompanyBusiness;
import com.calnelor.ucenter.app.config.annotation.MyRedisCache;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.CompanyModel;
import com.calnelor.zeus.basecommon.help.JsonHelp;
import com.calnelor.zeus.basecommon.help.other.RegExUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyQueryProcess extends BaseProcess {

    @Autowired
    private TenantRelCompanyBusiness tenantRelCompanyBusiness;

    @MyRedisCache(key = "getCompanyDetail_#{tenantId}_#{texNum}",timeout = 600)
    public CommonObjectResponse getCompanyDetail(String texNum, Long tenantId){
        CommonObjectResponse response=new CommonObjectResponse();
        try {
            Preconditions.checkArgument(StringUtils.isNotEmpty(texNum),"税号不能为空");
            Preconditions.checkArgument( super.getTenantId()!=null,"租户id不能为空");
            //校验税号
            Preconditions.checkArgument(RegExUtil.checkTaxNum(texNum), "请填写正确的税号（15位，18位，20位）");

            //查询当前当前租户对应的公司信息
            MsGetCompanyListByTenantIdRequest companyListByTenantIdRequest = new MsGetCompanyListByTenantIdRequest();
            companyListByTenantIdRequest.setTenantId(super.getTenantId());
            companyListByTenantIdRequest.setTaxNum(texNum);
            MsGetCompanyListByTenantIdResponse companyListResp = tenantRelCompanyBusiness.getCompanyListByTenantId(companyListByTenantIdRequest);
            // A null response and an empty result list throw with different messages, letting the
            // caller tell a system failure from a tax number the tenant does not own.
            if (companyListResp == null ) {
                throw new RuntimeException("系统异常");
            }
            if (CollectionUtils.isEmpty(companyListResp.getResult())) {
                throw new RuntimeException("当前租户下没有对应的公司税号");
            }
            // When several companies match, only the first in the returned order is used.
            CompanyModel companyModel = JsonHelp.copy(companyListResp.getResult().get(0),CompanyModel.class);

            response.setResult(companyModel);
            return response;
        }catch (Exception ex){
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),ex.getMessage());
        }


    }



}
