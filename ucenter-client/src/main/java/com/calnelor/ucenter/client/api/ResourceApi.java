/*
 * Declares the resource endpoints as one interface that carries both Spring MVC request mappings
 * and Swagger documentation on the same method signatures. Every operation is a POST under
 * /resource/ that takes a required JSON request body of its own request model and returns the
 * matching response model as application/json. Each operation lists the same two authorization
 * entries, X-Access-Token and X-Operation-Token, and the single tag SysResource. The interface
 * holds no state, and the code shown requires no order of calls among its methods.
 */
package com.calnelor.ucenter.client.api;

import com.calnelor.ucenter.client.model.MsCheckExistsPathRequest;
import com.calnelor.ucenter.client.model.MsCheckExistsPathResponse;
import com.calnelor.ucenter.client.model.MsCheckExistsResourceRequest;
import com.calnelor.ucenter.client.model.MsCheckExistsResourceResponse;
import com.calnelor.ucenter.client.model.MsGetPathsByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetPathsByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceByApiUrlRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByApiUrlResponse;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceDetailRequest;
import com.calnelor.ucenter.client.model.MsGetResourceDetailResponse;
import com.calnelor.ucenter.client.model.MsGetResourceLevelByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetResourceLevelByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetResourceListRequest;
import com.calnelor.ucenter.client.model.MsGetResourceListResponse;
import com.calnelor.ucenter.client.model.MsGetResourceSubListRequest;
import com.calnelor.ucenter.client.model.MsGetResourceSubListResponse;
import com.calnelor.ucenter.client.model.MsGetSecondResourceListRequest;
import com.calnelor.ucenter.client.model.MsGetSecondResourceListResponse;
import com.calnelor.ucenter.client.model.MsOperateResourceRequest;
import com.calnelor.ucenter.client.model.MsOperateResourceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "resource", description = "the resource API")
public interface ResourceApi {

  @ApiOperation(value = "判断是否具有该路径权限", notes = "", response = MsCheckExistsPathResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsCheckExistsPathResponse.class) })
  @RequestMapping(value = "/resource/checkExistsPath",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsCheckExistsPathResponse checkExistsPath(@ApiParam(value = "request" ,required=true ) @RequestBody MsCheckExistsPathRequest request);


  /**
   * Has the same shape as checkExistsPath but tests a resource code instead of a path. The two
   * checks use separate request and response models, so changing one model's fields does not alter
   * the other's JSON.
   */
  @ApiOperation(value = "判断是否具有该资源码", notes = "", response = MsCheckExistsResourceResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsCheckExistsResourceResponse.class) })
  @RequestMapping(value = "/resource/checkExistsResource",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsCheckExistsResourceResponse checkExistsResource(@ApiParam(value = "request" ,required=true ) @RequestBody MsCheckExistsResourceRequest request);


  /**
   * Its summary text is identical to getResourceByUserId's, yet it has its own path and returns
   * MsGetPathsByUserIdResponse. In Swagger the two are therefore told apart only by path and
   * model, not by their description.
   */
  @ApiOperation(value = "根据userId获取资源码信息", notes = "", response = MsGetPathsByUserIdResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetPathsByUserIdResponse.class) })
  @RequestMapping(value = "/resource/getPathsByUserId",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetPathsByUserIdResponse getPathsByUserId(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetPathsByUserIdRequest request);


  /**
   * Looks up resource-code information from an API URL carried inside the JSON body, not in the
   * request path, so the endpoint path stays fixed at /resource/getResourceByApiUrl whatever URL
   * is queried.
   */
  @ApiOperation(value = "根据apiUrl获取资源码信息", notes = "", response = MsGetResourceByApiUrlResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetResourceByApiUrlResponse.class) })
  @RequestMapping(value = "/resource/getResourceByApiUrl",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetResourceByApiUrlResponse getResourceByApiUrl(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetResourceByApiUrlRequest request);


  /**
   * Shares both MsGetResourceByUserIdRequest and MsGetResourceByUserIdResponse with
   * getSubResourceByUserId. Adding or renaming a field on either model therefore changes the
   * contract of both endpoints at once.
   */
  @ApiOperation(value = "根据userId获取资源码信息", notes = "", response = MsGetResourceByUserIdResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetResourceByUserIdResponse.class) })
  @RequestMapping(value = "/resource/getResourceByUserId",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetResourceByUserIdResponse getResourceByUserId(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetResourceByUserIdRequest request);


  /**
   * Differs from getResourceByUserId only in path and summary, which asks for child resource
   * codes. Because the request and response types are identical, which result comes back is
   * decided solely by the path /resource/getSubResourceByUserId.
   */
  @ApiOperation(value = "根据userId获取子资源码信息", notes = "", response = MsGetResourceByUserIdResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetResourceByUserIdResponse.class) })
  @RequestMapping(value = "/resource/getSubResourceByUserId",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetResourceByUserIdResponse getSubResourceByUserId(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetResourceByUserIdRequest request);


  /**
   * Fetches the details of a resource code. It returns its own MsGetResourceDetailResponse rather
   * than one of the list response types, and like every other operation here it is mapped to POST
   * with a body.
   */
  @ApiOperation(value = "获取资源码信息", notes = "", response = MsGetResourceDetailResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetResourceDetailResponse.class) })
  @RequestMapping(value = "/resource/getResourceDetail",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetResourceDetailResponse getResourceDetail(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetResourceDetailRequest request);


  /**
   * Returns a user's resource codes arranged by level, per its summary. It uses its own request
   * and response types rather than reusing the getResourceByUserId models, so its shape can change
   * independently.
   */
  @ApiOperation(value = "根据userId分层获取资源码信息", notes = "", response = MsGetResourceLevelByUserIdResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetResourceLevelByUserIdResponse.class) })
  @RequestMapping(value = "/resource/getResourceLevelByUserId",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetResourceLevelByUserIdResponse getResourceLevelByUserId(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetResourceLevelByUserIdRequest request);


  /**
   * Lists resource codes. The mapping declares no query or path parameters, so any selection
   * criteria must travel inside MsGetResourceListRequest.
   */
  @ApiOperation(value = "获取资源码列表", notes = "", response = MsGetResourceListResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetResourceListResponse.class) })
  @RequestMapping(value = "/resource/getResourceList",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetResourceListResponse getResourceList(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetResourceListRequest request);


  /**
   * Lists a subset of resource codes. Its summary is the same text as getSecondResourceList's, so
   * Swagger shows two operations with identical descriptions, distinguished only by path and
   * models.
   */
  @ApiOperation(value = "获取资源码子集列表", notes = "", response = MsGetResourceSubListResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsGetResourceSubListResponse.class) })
  @RequestMapping(value = "/resource/getResourceSubList",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsGetResourceSubListResponse getResourceSubList(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetResourceSubListRequest request);


  /**
   * Operates on a resource code, per its summary. The path is fixed and the HTTP method is always
   * POST, so the kind of operation cannot come from either one and has to be expressed in the
   * request.
   */
  @ApiOperation(value = "操作资源码", notes = "", response = MsOperateResourceResponse.class, authorizations = {
    @Authorization(value = "X-Access-Token"),
    @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = { 
    @ApiResponse(code = 200, message = "response", response = MsOperateResourceResponse.class) })
  @RequestMapping(value = "/resource/operateResource",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
  MsOperateResourceResponse operateResource(@ApiParam(value = "request" ,required=true ) @RequestBody MsOperateResourceRequest request);


  /**
   * The Java method name getSecondResourceList does not match its path /resource/getSecondList.
   * HTTP callers must use the path while Java callers use the method name, so renaming one leaves
   * the other unchanged.
   */
  @ApiOperation(value = "获取资源码子集列表", notes = "", response = MsGetSecondResourceListResponse.class, authorizations = {
      @Authorization(value = "X-Access-Token"),
      @Authorization(value = "X-Operation-Token")
  }, tags={ "SysResource", })
  @ApiResponses(value = {
      @ApiResponse(code = 200, message = "response", response = MsGetSecondResourceListResponse.class) })
  @RequestMapping(value = "/resource/getSecondList",
      produces = { "application/json" },
      method = RequestMethod.POST)
  MsGetSecondResourceListResponse getSecondResourceList(@ApiParam(value = "request" ,required=true ) @RequestBody MsGetSecondResourceListRequest request);

}
