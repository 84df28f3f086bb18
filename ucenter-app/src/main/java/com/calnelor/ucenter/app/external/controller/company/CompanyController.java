/*
 * Exposes the four CompanyApi operations as REST endpoints, each handing its request body to a
 * matching process bean and returning that bean's response unchanged. The controller holds no
 * state and does no checks of its own: validation, remote calls and error codes all live in the
 * process classes. GetCompanyInfoProcess, GetCompanyServiceInfoProcess and
 * GetFuncCompanyListProcess are request-scoped. Spring therefore injects proxies, and each HTTP
 * request gets its own instance. This matters because each process keeps the request, the response
 * and the error state in instance fields.
 */
package com.calnelor.ucenter.app.external.controller.company;

import com.calnelor.external.client.annotation.MSApiV1External;
import com.calnelor.external.client.api.CompanyApi;
import com.calnelor.external.client.model.GetCompanyInfoRequest;
import com.calnelor.external.client.model.GetCompanyInfoResponse;
import com.calnelor.external.client.model.GetCompanyServiceInfoRequest;
import com.calnelor.external.client.model.GetCompanyServiceInfoResponse;
import com.calnelor.external.client.model.GetFuncCompanyListRequest;
import com.calnelor.external.client.model.GetFuncCompanyListResponse;
import com.calnelor.external.client.model.SearchCompanyListRequest;
import com.calnelor.external.client.model.SearchCompanyListResponse;
import com.calnelor.ucenter.app.external.controller.company.process.GetCompanyInfoProcess;
import com.calnelor.ucenter.app.external.controller.company.process.GetCompanyServiceInfoProcess;
import com.calnelor.ucenter.app.external.controller.company.process.GetFuncCompanyListProcess;
import com.calnelor.ucenter.app.external.controller.company.process.SearchCompanyListProcess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: CompanyController
 */
@MSApiV1External
@RestController("CompanyControllerExternal")
public class CompanyController implements CompanyApi {

    /**
     * Resolves company details from a company ID or a tax number, together with the company's
     * tenant ID.
     */
    @Autowired
    private GetCompanyInfoProcess getCompanyInfoProcess;

    /**
     * Backs searchCompanyList.
     */
    @Autowired
    private SearchCompanyListProcess searchCompanyListProcess;

    /**
     * Derives a company's service start and end times from its valid service packages.
     */
    @Autowired
    private GetCompanyServiceInfoProcess getCompanyServiceInfoProcess;

    /**
     * Lists the companies in a tenant that have a chosen function enabled.
     */
    @Autowired
    private GetFuncCompanyListProcess getFuncCompanyListProcess;

    /**
     * The returned response always carries a code and message, and failures are reported there
     * instead of being thrown.
     */
    @Override
    public GetCompanyInfoResponse getCompanyInfo(@RequestBody GetCompanyInfoRequest request){
        return getCompanyInfoProcess.doProcess(request);
    }

    @Override
    public SearchCompanyListResponse searchCompanyList(@RequestBody SearchCompanyListRequest request){
        return searchCompanyListProcess.doProcess(request);
    }

    @Override
    public GetCompanyServiceInfoResponse getCompanyServiceInfo(@RequestBody GetCompanyServiceInfoRequest request){
        return getCompanyServiceInfoProcess.doProcess(request);
    }

    @Override
    public GetFuncCompanyListResponse getFuncCompanyList(@RequestBody GetFuncCompanyListRequest request){
        return getFuncCompanyListProcess.doProcess(request);
    }
}
