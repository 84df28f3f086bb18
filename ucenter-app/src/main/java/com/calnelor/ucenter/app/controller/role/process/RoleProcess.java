/*
 * Handles role administration for the current tenant: it checks input, calls the backend role,
 * role-resourceset and role-user relation services, and wraps their answers in
 * CommonObjectResponse. The tenant and operator come from BaseProcess. Most write paths first
 * confirm that the role belongs to that tenant through validCurrTenantRole, which throws, so the
 * caller's catch block turns a foreign or missing role into an error response. Adding and
 * modifying a role save the role first and then send its resourceset ids through
 * addRoleResourcesetRelInfo. If that second call fails, the role change stays stored. Every public
 * method catches any exception and returns tryErrorResponse tagged with its own method name.
 */
package com.calnelor.ucenter.app.controller.role.process;

import com.calnelor.ucenter.app.business.ucenter.ResourcesetBusiness;
import com.calnelor.ucenter.app.business.ucenter.RoleBusiness;
import com.calnelor.ucenter.app.business.ucenter.RoleResourcesetBusiness;
import com.calnelor.ucenter.app.business.ucenter.RoleUserRelBusiness;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.role.service.RoleService;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetUserListByRoleIdRequest;
import com.calnelor.ucenter.app.model.RoleAddRequest;
import com.calnelor.ucenter.app.model.RoleListRequest;
import com.calnelor.ucenter.app.model.RoleModel;
import com.calnelor.ucenter.app.model.RoleModifyRequest;
import com.calnelor.ucenter.app.model.SysUserDTO;
import com.calnelor.ucenter.app.model.UserSaveAndDeleteRequest;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetResourcesetListRequest;
import com.calnelor.ucenter.client.model.MsGetResourcesetListResponse;
import com.calnelor.ucenter.client.model.MsGetRoleDetailRequest;
import com.calnelor.ucenter.client.model.MsGetRoleDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListResponse;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListResponse;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleUserRelListResponse;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdRequest;
import com.calnelor.ucenter.client.model.MsGetUserListByRoleIdResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelExtResponse;
import com.calnelor.ucenter.client.model.MsResourcesetDtoExt;
import com.calnelor.ucenter.client.model.MsSysRoleDTO;
import com.calnelor.ucenter.client.model.MsSysRoleResourcesetRelDTO;
import com.calnelor.ucenter.client.model.MsSysRoleResourcesetRelDTOExt;
import com.calnelor.ucenter.client.model.MsSysRoleUserRelDTO;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.help.list.ListHelp;
import com.calnelor.zeus.basecommon.model.ResultPage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* @Description:    角色
**/
@Service
public class RoleProcess extends BaseProcess {
    /**
     * Validates add and modify requests, returning a list of error messages that is empty when the
     * request passes.
     */
    @Autowired
    private RoleService roleService;
    @Autowired
    private RoleBusiness roleBusiness;
    /**
     * Backend access for the links between roles and resourcesets, used both to save them and to
     * read them back for the detail view.
     */
    @Autowired
    private RoleResourcesetBusiness roleResourcesetBusiness;
    /**
     * Backend access for role-user bindings, used to list bound users, to save or remove bindings,
     * and to block deleting a bound role.
     */
    @Autowired
    private RoleUserRelBusiness roleUserRelBusiness;
    /**
     * Used only to confirm that requested resourceset ids exist before a role is added or changed.
     */
    @Autowired
    private ResourcesetBusiness resourcesetBusiness;

    /**
     * 新增角色信息
     * @param request
     * @return
     */
    public CommonObjectResponse addRole(RoleAddRequest request){
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            // A missing tenant stops the method before any validation or backend call.
            Long tenantId = super.getTenantId();//01.租户
            if(tenantId == null) return super.setErrorMsg(response,"tenantId不能为空");
            List<String> errMaps = roleService.checkRoleAddRequest(request);//02.验证
            // Only the first validation message reaches the caller, even when several checks fail.
            if (!errMaps.isEmpty())return  super.setErrorMsg(response, errMaps.get(0));
            // The helper writes the failure code and message into this same response, so returning
            // it as-is is enough.
            if(checkExsitsResourceIds(response, request.getResourcesetIds())) return response;//校验资源集合是否存在
            MsSysRoleDTO msSysRoleDTO = ModelCopier.CopyModel(request, MsSysRoleDTO.class, true);//03.复制
            // The tenant is set after the copy, so the tenant from the request context wins over
            // anything copied from the request.
            msSysRoleDTO.setTenantId(tenantId);//03.01设置租户
            MsOperateRoleRequest msRequest = new MsOperateRoleRequest();//04.请求
            msRequest.setRoleInfo(msSysRoleDTO);

            //05.调用微服务接口
            MsOperateRoleResponse msResponse = roleBusiness.operateRole(msRequest, MsDoIUSNFD.DoTypeEnum.I);//调用后端服务保存数据
            // A failed role save returns here, so no resourceset links are sent for a role that
            // was not created.
            if(msResponse.getCode() != UCenterAppConstant.ErrorCode.Success) return super.setErrorMsg(response, msResponse.getMessage());//请求异常统一返回
            //构造角色和资源集合关系对象
            response = addRoleResourcesetRelInfo(msRequest, request.getResourcesetIds(), StringHelp.safeToString(msResponse.getResult()));
            // The backend result from the role save is set on whatever response came back from the
            // relation step, including an error response.
            response.setResult(msResponse.getResult());//业务最终返回对象
        }catch (Exception ex){
            ex.printStackTrace();
            // Element 1 of the current thread's stack trace is this method's own frame, so the
            // error is tagged with this method's name.
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * Returns true after writing a failure into response, and false when the ids are all found or
     * when the list is null or empty, so an empty list skips the lookup.
     */
    private boolean checkExsitsResourceIds(CommonObjectResponse response, List<String> resourcesetIds) {
        if(ListHelp.safeAny(resourcesetIds)){
            // Ids arrive as strings and are converted with safeStringToLong before being sent as
            // the filter.
            List<Long> newResourcesetIds = resourcesetIds.stream().map(p-> StringHelp.safeStringToLong(p)).collect(Collectors.toList());
            MsGetResourcesetListRequest resourcesetListRequest = new MsGetResourcesetListRequest();
            resourcesetListRequest.setResourcesetIds(newResourcesetIds);
            // A single page of up to 10000 rows is requested so that all matching resourcesets
            // come back in one call.
            resourcesetListRequest.setPage(1); resourcesetListRequest.setRow(10000);
            //调用功能集查询参数,获取功能集的查询结果
            MsGetResourcesetListResponse resourcesetListResp = resourcesetBusiness.getResourcesetListResponse(resourcesetListRequest);
            // An absent response or an empty result means none of the ids matched, which is
            // reported with its own message.
            if(resourcesetListResp==null|| CollectionUtils.isEmpty(resourcesetListResp.getResult())){
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage("功能集集合在数据库中不存在");
                return true;
            }
            List<MsResourcesetDtoExt> resourcesetList = resourcesetListResp.getResult(); //获取功能集信息集合
            // Every requested id must appear among the returned ids. For example, a request for
            // "5" and "7" that returns only id 5 fails here because 7 is missing. Duplicate
            // request ids pass as long as each one is found.
            if(!resourcesetList.stream().map(p-> p.getResourcesetId()).collect(Collectors.toList()).containsAll(newResourcesetIds)){
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage("功能集列表Id有误");
                return true;
            }
        }
        return false;
    }

    /**
     * 修改角色状态
     * @param roleId
     * @return
     */
    public CommonObjectResponse updateRoleStatus(Long roleId, int status){
        // Status is changed by loading the stored role and sending it back, not by building a new
        // DTO.
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            if(roleId == null)return super.setErrorMsg(response, "roleId不能为空");
            //01.判断当前租户下是否存在角色
            MsGetRoleDetailRequest msRequest = new MsGetRoleDetailRequest();
            msRequest.setRoleId(roleId);
            // The tenant is passed without a null check. The tenant-scoped lookup is what decides
            // whether this role may be changed.
            msRequest.setTenantId(super.getTenantId());
            MsSysRoleDTO roleDTO = roleBusiness.getRoleDTODetail(msRequest);
            // Null means the role does not exist under this tenant, so nothing is written.
            if(roleDTO == null){
                return super.setErrorMsg(response, "当前租户下角色信息"+ BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            }
            //02.设置状态
            MsOperateRoleRequest msRoleRequest = new MsOperateRoleRequest();
            // Only the status is changed on the loaded DTO, so every other field is sent back as
            // it was stored.
            roleDTO.setStatus(status);
            msRoleRequest.setRoleInfo(roleDTO);
            //保存角色状态
            MsOperateRoleResponse msOperateRoleResponse = roleBusiness.operateRole(msRoleRequest,MsDoIUSNFD.DoTypeEnum.S);
            //请求异常统一返回
            if(msOperateRoleResponse.getCode() != UCenterAppConstant.ErrorCode.Success) return super.setErrorMsg(response, msOperateRoleResponse.getMessage());
            //业务最终返回对象
            response = ModelCopier.CopyModel(msOperateRoleResponse, CommonObjectResponse.class, true);
        }catch(Exception ex){
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }



    /**
     * 删除角色
     * @param roleId
     * @return
     */
    public CommonObjectResponse deleteRole(Long roleId){
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            Long tenantId = super.getTenantId();
            if(tenantId == null) return super.setErrorMsg(response, "tenantId不能为空");
            if(roleId == null) return super.setErrorMsg(response, "roleId不能为空");
            // Throws when the role is not under this tenant, and the catch below turns that into
            // an error response.
            validCurrTenantRole(roleId, super.getTenantId());//当前租户判断
            //判断当前角色是否被用户绑定，如果被绑定不让删除
            if( isRoleBindUser( StringHelp.safeToString(roleId)))
                return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.RoleRelUser);
            //构造插叙参数
            MsSysRoleDTO msSysRoleDTO = new MsSysRoleDTO();
            msSysRoleDTO.setRoleId(roleId);
            msSysRoleDTO.setTenantId(tenantId);
            MsOperateRoleRequest msRequest = new MsOperateRoleRequest();
            msRequest.setRoleInfo(msSysRoleDTO);
            //删除角色
            MsOperateRoleResponse msResponse = roleBusiness.operateRole(msRequest,MsDoIUSNFD.DoTypeEnum.D);
            // On success the response stays the fresh one built at the top, with no result set.
            if(msResponse.getCode() != UCenterAppConstant.ErrorCode.Success) return super.setErrorMsg(response, msResponse.getMessage());
        }catch(Exception ex){
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 角色详情
     * @param roleId
     * @return
     */
    public CommonObjectResponse getRoleDetail(Long roleId){
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            if(roleId == null) return super.setErrorMsg(response, "roleId不能为空");
            //01.构造请求参数缓存与微服务调用
            MsGetRoleDetailRequest msRequest = new MsGetRoleDetailRequest();
            msRequest.setRoleId(roleId);
            msRequest.setTenantId(super.getTenantId());
            // The lookup is scoped by tenant, so a role from another tenant comes back as a
            // failure and is reported as not found.
            MsGetRoleDetailResponse msResponse = roleBusiness.getRoleDetail(msRequest);
            //请求异常统一返回
            if(msResponse == null || msResponse.getCode() != UCenterAppConstant.ErrorCode.Success)
                return   super.setErrorMsg(response, "当前租户下"+ BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            //返回对象的copy
            RoleModel res = ModelCopier.CopyModel(msResponse.getResult(), RoleModel.class, false);
            // May return null when the relation query fails. The guard below then leaves the list
            // empty instead of failing the whole detail call.
            List<MsSysRoleResourcesetRelDTO> msSysResourcesetDTOList = searchResourcesetByRoleId(roleId);
            List<String> list = new ArrayList<>();
            if (msSysResourcesetDTOList !=null && msSysResourcesetDTOList.size()>0)
                list = msSysResourcesetDTOList.stream().map(MsSysRoleResourcesetRelDTO::getResousesetId).map(p -> String.valueOf(p)).collect(Collectors.toList());
            // Code and message come from the backend response, and the result is then overwritten
            // with the enriched model.
            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class, false);//业务最终返回对象
            res.setResourceModels(list);
            response.setResult(res);
        }catch(Exception ex){
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }


    /**
     * 角色列表
     * @param request
     * @return
     */
    public CommonObjectResponse getList(RoleListRequest request){
        // Starts from the base list response so that early error returns keep the list shape.
        CommonObjectResponse response = super.initListResponse();
        try{
            Long tenantId = super.getTenantId();
            if(tenantId == null)
                return super.setErrorMsg(response, "tenantId不能为空");
            //01.请求参数的copy
            MsGetRoleListRequest msRequest = ModelCopier.CopyModel(request, MsGetRoleListRequest.class, false);
            // The list request takes the tenant as a string, unlike the other requests, which take
            // a Long.
            msRequest.setTenantId(StringHelp.safeToString(tenantId));
            // The roleName field of the page request is sent as the nameOrCode filter.
            msRequest.setNameOrCode(request.getRoleName());
            //02.微服务调用
            MsGetRoleListResponse msResponse = roleBusiness.getRoleList(msRequest);
            //请求异常统一返回
            if(msResponse.getCode() != UCenterAppConstant.ErrorCode.Success) return super.setErrorMsg(response, msResponse.getMessage());
            //返回对象的copy列表
            List<RoleModel> res = ModelCopier.CopyList(msResponse.getResult(), RoleModel.class, false);
            // A null total becomes 0, so the page always has a numeric count.
            ResultPage<RoleModel> resultPage = new ResultPage<>((msResponse.getTotal() == null) ? 0L : msResponse.getTotal().longValue(), res);
            //业务最终返回对象
            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);
            response.setResult(resultPage);
        }catch(Exception ex){
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 修改角色信息
     * @param request
     * @return
     */
    public CommonObjectResponse alterRole( Long roleId, RoleModifyRequest request ){
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            Long tenantId = super.getTenantId();//00.获取租户和用户信息
            // The operator's id and name are recorded on the role as the last updater. The id is
            // sent as a string.
            Long systemUserId = super.getSystemUserId();
            String systemUserName = super.getSystemUserName();
            if(tenantId == null)  return super.setErrorMsg(response, "tenantId不能为空");

            List<String> errMaps = roleService.checkRoleModifyRequest(request);//01.参数验证
            if (!errMaps.isEmpty())return super.setErrorMsg(response, errMaps.get(0));

            // The tenant check runs before the resourceset check and throws, so an unknown role is
            // reported before any id problem.
            validCurrTenantRole(roleId, super.getTenantId());//当前租户判断，如果当前租户没有该角色则不允许修改


            if(checkExsitsResourceIds(response, request.getResourcesetIds())) return response;//校验资源集合是否存在

            MsSysRoleDTO msSysRoleDTO = ModelCopier.CopyModel(request, MsSysRoleDTO.class, true);//02.复制对象
            // The path roleId and the context tenant override any values copied from the request
            // body.
            msSysRoleDTO.setRoleId(roleId);msSysRoleDTO.setTenantId(tenantId);  msSysRoleDTO.setUpdateUserName(systemUserName); msSysRoleDTO.setUpdateUserId(StringHelp.safeToString(systemUserId));
            MsOperateRoleRequest msRequest = new MsOperateRoleRequest(); msRequest.setRoleInfo(msSysRoleDTO); //参数构造
            MsOperateRoleResponse msResponse = roleBusiness.operateRole(msRequest, MsDoIUSNFD.DoTypeEnum.U); //微服务请求
            if(msResponse.getCode() != UCenterAppConstant.ErrorCode.Success) return super.setErrorMsg(response, msResponse.getMessage());//请求异常统一返回

            // The role id is built from the path value, so roleId 42 becomes "42". The final
            // response is the relation save's result, not the role update's result.
            response = addRoleResourcesetRelInfo(msRequest, request.getResourcesetIds(), roleId+"");
        }catch (Exception ex){
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
    * @Description:    绑定用户列表
    */
    public CommonObjectResponse userList(Long roleId, GetUserListByRoleIdRequest request) {
        CommonObjectResponse response = super.initListResponse();
        try {
            // This message differs from the other methods' roleId checks and comes from the shared
            // constants.
            if (roleId == null) return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.RoleIdIsNull);

            validCurrTenantRole(roleId, super.getTenantId());//当前租户判断，如果当前租户没有该角色则不允许查询

            MsGetUserListByRoleIdRequest msRequest = ModelCopier.CopyModel(request, MsGetUserListByRoleIdRequest.class);//copy
            msRequest.setRoleId(roleId);
            MsGetUserListByRoleIdResponse msResponse = roleUserRelBusiness.getUserListByRoleId(msRequest);  //微服务调用
            // A null response and a failure code both report that no data was found, hiding the
            // backend message.
            if (null == msResponse || UCenterAppConstant.ErrorCode.Success != msResponse.getCode()) return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.SelectDataEmpty); //请求异常统一返回

            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);
            List<SysUserDTO> userList = ModelCopier.CopyList(msResponse.getResult(), SysUserDTO.class, false);
            // The total is taken straight from the backend response, with no null default as in
            // getList.
            ResultPage<SysUserDTO> resultPage = new ResultPage(msResponse.getTotal(), userList);
            response.setResult(resultPage);

        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 绑定用户保存或删除
     * @param roleId
     * @param request
     * @return
     */
    public CommonObjectResponse userSaveAndDelete(Long roleId, UserSaveAndDeleteRequest request, MsDoID.DoTypeEnum doTypeEnum ){
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            Long tenantId = super.getTenantId();//0.租户和用户信息
            if(tenantId == null ) return super.setErrorMsg(response, "tenantId不能为空");

            // The checks run in this order: tenant, then a non-empty user list, then roleId. Only
            // the first failing check is reported.
            if (null == request.getUserIds() || request.getUserIds().isEmpty())return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.UserIdIsNull);

            if (roleId == null) return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.RoleIdIsNull);

            validCurrTenantRole(roleId, tenantId);//当前租户判断，如果当前租户没有该角色则不允许修改

            // User ids arrive as strings. Long.valueOf throws on a non-numeric id, which the catch
            // turns into an error response before any backend call.
            List<Long> userIds = request.getUserIds().stream().map(Long::valueOf).collect(Collectors.toList());  //01.转换成long类型
            MsOperateRoleUserRelExtRequest msRequest = ModelCopier.CopyModel(request, MsOperateRoleUserRelExtRequest.class); //02.参数复制与微服务调用
            // Role, user ids and tenant are set after the copy, so these values replace anything
            // copied from the request.
            msRequest.setRoleId(roleId); msRequest.setUserIds(userIds); msRequest.setTenantId(tenantId);
            // The caller's doTypeEnum decides whether the listed bindings are saved or removed
            // through the same backend call.
            MsOperateRoleUserRelExtResponse msResponse = roleUserRelBusiness.operateRoleUserRelExt(msRequest, doTypeEnum);
            if (UCenterAppConstant.ErrorCode.Success != msResponse.getCode()) return super.setErrorMsg(response, msResponse.getMessage());//03.请求异常统一返回

            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);//04.业务最终返回对象
        }catch(Exception ex){
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }
    /**
     * 编辑角色的时候校验角色归属
     * @Description 判断当前角色编号是否存在当前租户下
     *
     * @param roleId
     * @param tenantId
    */
    private void validCurrTenantRole(Long roleId, Long tenantId){
        // Signals failure by throwing a RuntimeException rather than returning a value, so every
        // caller must call it inside its try block.
        MsGetRoleDetailRequest roleDetailRequest = new MsGetRoleDetailRequest();
        roleDetailRequest.setRoleId(roleId);
        roleDetailRequest.setTenantId(tenantId);
        // A null DTO means no role with this id exists under the given tenant.
        MsSysRoleDTO roleDTO = roleBusiness.getRoleDTODetail(roleDetailRequest);
        if (roleDTO == null) throw new RuntimeException("当前租户下角色" + UCenterAppConstant.ErrorCodeMsg.SelectDataEmpty);
    }


    /**
     * @Description 判断当前角色是否被用户绑定
     *
     * @param roleId
    */
    private boolean isRoleBindUser(String roleId){
        // Any relation row at all counts as a binding, whatever the user's state.
        List<MsSysRoleUserRelDTO> roleUserRelDTOS = searchRoleUserRelList(StringHelp.safeStringToLong(roleId));
        if (!roleUserRelDTOS.isEmpty()) return true;
        return false;
    }
    /**
     * 获取赋值微服务角色和角色资源关系请求进行调用微服务保存关系
     * @param msRequest
     * @param roleResourcesetIds
     * @return
     */
    private CommonObjectResponse addRoleResourcesetRelInfo(MsOperateRoleRequest msRequest,
                                                           List<String> roleResourcesetIds,
                                                           String roleId) {
        CommonObjectResponse response = new CommonObjectResponse();
        //01.构造角色与功能集关系的参数
        MsOperateRoleResourcesetRelRequest request = ModelCopier.CopyModel(msRequest, MsOperateRoleResourcesetRelRequest.class);
        // Long.parseLong throws on a non-numeric id. Callers reach this step only after
        // checkExsitsResourceIds has already looked the ids up.
        List<Long> roleResourcesetIdList = roleResourcesetIds.stream().map(Long::parseLong).collect(Collectors.toList());
        MsSysRoleResourcesetRelDTOExt ext = new MsSysRoleResourcesetRelDTOExt();
        // The role id arrives as a string, so the new id from add and the path id from modify
        // share one path, and it is parsed back here.
        ext.setRoleId(StringHelp.safeStringToLong(roleId));ext.setResoucesetIds(roleResourcesetIdList);
        request.setRoleResourcesetRelInfoExt(ext);

        //02.调用微服务关系表，保存角色与功能集关系
        MsOperateRoleResourcesetRelResponse msResponse = roleResourcesetBusiness.operateRoleResourcesetRel(request, MsDoIU.DoTypeEnum.U);
        if(msResponse.getCode() != UCenterAppConstant.ErrorCode.Success) return super.setErrorMsg(response, msResponse.getMessage());//请求异常统一返回

        //03.业务最终返回对象
        response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class, true);
        return response;
    }

    private List<MsSysRoleUserRelDTO> searchRoleUserRelList(Long roleId) {
        MsGetRoleUserRelListRequest msRequest = new MsGetRoleUserRelListRequest();
        msRequest.setRoleId(roleId);
        MsGetRoleUserRelListResponse msResponse = roleUserRelBusiness.getRoleUserRelList(msRequest);
        // Returns null when the backend gives no response, so callers get either null or the
        // backend's list.
        if(msResponse == null) return null;
        return msResponse.getResult();
    }


    /**
    * @Description:    获取角色资源关系
    */
    private List<MsSysRoleResourcesetRelDTO>  searchResourcesetByRoleId(Long roleId){
        MsGetRoleResourcesetRelListRequest  msRequest = new MsGetRoleResourcesetRelListRequest();
        // Requests page 0 with up to 500 rows, so a role with more links than that returns only
        // the first page.
        msRequest.setRoleId(roleId); msRequest.setRow(500);msRequest.setPage(0);
        MsGetRoleResourcesetRelListResponse response = roleResourcesetBusiness.getRoleResourcesetRelList(msRequest);
        // A missing response or a failure code yields null, which getRoleDetail treats as having
        // no linked resourcesets.
        if(response == null || response.getCode() != UCenterAppConstant.ErrorCode.Success) return null;
        return response.getResult();
    }


}
