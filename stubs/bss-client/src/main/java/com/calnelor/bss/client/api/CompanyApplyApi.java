// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.api;

import com.calnelor.bss.client.model.MsCheckCompanyApplyRequest;
import com.calnelor.bss.client.model.MsCheckCompanyApplyResponse;
import com.calnelor.bss.client.model.MsGetCompanyApplyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyApplyDetailResponse;
import com.calnelor.bss.client.model.MsOperateCompanyApplyRequest;
import com.calnelor.bss.client.model.MsOperateCompanyApplyResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "companyapply", description = "the companyapply API")
public interface CompanyApplyApi {
    @ApiOperation(value = "获取公司申请详情", notes = "", response = MsGetCompanyApplyDetailResponse.class, tags={ "companyapply", })
    @RequestMapping(value = "/companyapply/getCompanyApplyDetail",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsGetCompanyApplyDetailResponse getCompanyApplyDetail(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetCompanyApplyDetailRequest request);

    @ApiOperation(value = "操作公司申请", notes = "", response = MsOperateCompanyApplyResponse.class, tags={ "companyapply", })
    @RequestMapping(value = "/companyapply/operateCompanyApply",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsOperateCompanyApplyResponse operateCompanyApply(@ApiParam(value = "request" ,required=true )  @RequestBody MsOperateCompanyApplyRequest request);

    @ApiOperation(value = "校验公司申请", notes = "", response = MsCheckCompanyApplyResponse.class, tags={ "companyapply", })
    @RequestMapping(value = "/companyapply/checkCompanyApply",
        produces = { "application/json" },
         method = RequestMethod.POST)
    MsCheckCompanyApplyResponse checkCompanyApply(@ApiParam(value = "request" ,required=true )  @RequestBody MsCheckCompanyApplyRequest request);
}
