/*
 * Declares one POST endpoint that takes a company registration submission as a JSON body and
 * answers with the generic CommonObjectResponse.
 */
package com.calnelor.ucenter.app.api;

import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.CompanyApplySaveInfoRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "company-applys", description = "the company-applys API")
public interface CompanyApplysApi {

    @ApiOperation(value = "公司注册信息提交", notes = "", response = CommonObjectResponse.class, tags={ "CompanyApply", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "响应对象", response = CommonObjectResponse.class)
    })
    @RequestMapping(name = "公司注册信息提交",
        value = "/company-applys",
        produces = "application/json", 
        method = RequestMethod.POST)
    CommonObjectResponse saveInfo(@ApiParam(value = "提交请求对象" ,required=true )  @RequestBody CompanyApplySaveInfoRequest request);

}
