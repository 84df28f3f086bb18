/*
 * Declares one JSON-over-POST operation for fetching the menu list, with Swagger annotations
 * describing it for API docs; an implementing class supplies the behaviour.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsGetMenuInfoListRequest;
import com.calnelor.ucenter.client.model.MsGetMenuInfoListResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "menu", description = "the menu API")
public interface MenuApi {

    @ApiOperation(value = "获取菜单列表", notes = "", response = MsGetMenuInfoListResponse.class, tags={ "menu", })
    @RequestMapping(value = "/menu/getMenuInfoList",
        produces = { "application/json" },
        method = RequestMethod.POST)
    MsGetMenuInfoListResponse getMenuInfoList(@ApiParam(value = "request" ,required=true )  @RequestBody MsGetMenuInfoListRequest request);
}
