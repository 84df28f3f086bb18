/*
 * Business layer for company application records: each method calls one MsCompanyApplyClient
 * operation and routes the response through the inherited execute helper. getCompanyApplyDetail
 * builds on getCompanyApplyDetailResponse to unwrap just the result. operateCompanyApply first
 * stamps the operation type onto the request.
 */
package com.calnelor.ucenter.app.business.bss;

import com.calnelor.bss.client.model.MsBssCompanyApplyDTO;
import com.calnelor.bss.client.model.MsCheckCompanyApplyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyApplyResponse;
import com.calnelor.bss.client.model.MsDoBase;
import com.calnelor.bss.client.model.MsGetCompanyApplyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyApplyDetailResponse;
import com.calnelor.bss.client.model.MsOperateCompanyApplyRequest;
import com.calnelor.bss.client.model.MsOperateCompanyApplyResponse;
import com.calnelor.ucenter.app.client.bss.MsCompanyApplyClient;
import com.calnelor.ucenter.app.controller.BaseUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 企业安装单业务层
 *
 */
@Service
public class CompanyApplyBusiness extends BaseUtils {

    @Autowired
    private MsCompanyApplyClient msCompanyApplyClient;

    /**
     * 获取公司单详情
     * @param msRequest
     * @return
     */
    public MsBssCompanyApplyDTO getCompanyApplyDetail(MsGetCompanyApplyDetailRequest msRequest){
        MsGetCompanyApplyDetailResponse response = getCompanyApplyDetailResponse(msRequest);
        // Yields the result object, or null when the response carries none. No default is
        // substituted, so callers must null-check.
        return response.getResult() != null ? response.getResult() : null;
    }

    /**
     * 获取公司单详情
     * @param msRequest
     * @return
     */
    public MsGetCompanyApplyDetailResponse getCompanyApplyDetailResponse(MsGetCompanyApplyDetailRequest msRequest){
        return super.execute(msCompanyApplyClient.getCompanyApplyDetail(msRequest));
    }

    /**
     * 更新公司单
     * @param msRequest
     * @param doTypeEnum
     * @return
     */
    public MsOperateCompanyApplyResponse operateCompanyApply(MsOperateCompanyApplyRequest msRequest, MsDoBase.DoTypeEnum doTypeEnum){
        // The operation type is written into the request by the inherited IUD helper before the
        // client call. This order matters because the client sends the request as it stands at
        // that moment, so the same request class serves each DoTypeEnum value.
        this.constructBssMsDoIUD(msRequest, doTypeEnum);
        return super.execute(msCompanyApplyClient.operateCompanyApply(msRequest));
    }

    public MsCheckCompanyApplyResponse checkCompanyApply(MsCheckCompanyApplyRequest msRequest){
        return super.execute(msCompanyApplyClient.checkCompanyApply(msRequest));
    }

}
