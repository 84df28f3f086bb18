/*
 * Company service wrapping the MsCompanyClient detail, list and check calls, each returned through
 * the inherited execute helper. getCompanyList layers on getCompanyListResp to hand back only the
 * list.
 */
package com.calnelor.ucenter.app.business.bss;

import com.calnelor.bss.client.model.MsCheckCompanyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyResponse;
import com.calnelor.bss.client.model.MsCompanyDtoExt;
import com.calnelor.bss.client.model.MsGetCompanyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyDetailResponse;
import com.calnelor.bss.client.model.MsGetCompanyListRequest;
import com.calnelor.bss.client.model.MsGetCompanyListResponse;
import com.calnelor.ucenter.app.client.bss.MsCompanyClient;
import com.calnelor.ucenter.app.controller.BaseUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 企业业务层
 *
 */
@Service
public class CompanyBusiness extends BaseUtils {

    @Autowired
    private MsCompanyClient msCompanyClient;

    public MsGetCompanyDetailResponse getCompanyDetail(MsGetCompanyDetailRequest msRequest){
        return super.execute(msCompanyClient.getCompanyDetail(msRequest));
    }

    public List<MsCompanyDtoExt> getCompanyList(MsGetCompanyListRequest msRequest){
        MsGetCompanyListResponse companyListResp = getCompanyListResp(msRequest);
        // An empty list and a missing list both come back as null; for example, a result of []
        // yields null rather than an empty list. Callers therefore need a null check, not just an
        // isEmpty check.
        return CollectionUtils.isNotEmpty(companyListResp.getResult()) ? companyListResp.getResult() : null;
    }

    public MsGetCompanyListResponse getCompanyListResp(MsGetCompanyListRequest msRequest){
        return super.execute(msCompanyClient.getCompanyList(msRequest));
    }

    /**
     * checCompany forwards to the client's checkCompany, so callers must use the method name
     * exactly as spelled here.
     */
    public MsCheckCompanyResponse checCompany(MsCheckCompanyRequest msRequest){
        return super.execute(msCompanyClient.checkCompany(msRequest));
    }
}
