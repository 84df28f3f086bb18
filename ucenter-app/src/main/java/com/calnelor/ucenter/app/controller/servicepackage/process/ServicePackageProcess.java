/*
 * Builds the list of service packages for the caller's tenant, each with its resource sets, as a
 * CommonObjectResponse. One path asks the service package business layer for active packages with
 * resource set ids and then loads the resource sets in one batch. The other path calls the service
 * package client, which returns packages with their resource sets already attached. Both paths
 * turn a missing tenant id, a null response or any exception into an error response instead of
 * throwing.
 */
package com.calnelor.ucenter.app.controller.servicepackage.process;

import com.google.common.collect.Sets;
import com.calnelor.bss.client.model.MsBssServicePackageDTO;
import com.calnelor.bss.client.model.MsBssServicePackageTenantIdDTO;
import com.calnelor.bss.client.model.MsGetServicePackageListRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListResponse;
import com.calnelor.bss.client.model.MsGetServicePackageListTenantIdRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListTenantIdResponse;
import com.calnelor.ucenter.app.business.bss.ServicePackageBusiness;
import com.calnelor.ucenter.app.business.ucenter.ResourcesetBusiness;
import com.calnelor.ucenter.app.client.MsServicePackageClient;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.ResourcesetModel;
import com.calnelor.ucenter.app.model.ServicePackageModel;
import com.calnelor.ucenter.client.model.MsGetResourcesetListRequest;
import com.calnelor.ucenter.client.model.MsResourcesetDtoExt;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicePackageProcess extends BaseProcess {

    @Autowired
    private ServicePackageBusiness servicePackageBusiness;

    @Autowired
    private ResourcesetBusiness resourcesetBusiness;

    @Autowired
    private MsServicePackageClient servicePackageClient;


    /**
     * Does one query for packages and one batch query for all their resource sets, then matches
     * each package to its resource sets in memory rather than querying per package.
     */
    public CommonObjectResponse servicePackageListByGroupId(){
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            Long tenantId = super.getTenantId();
            if (null == tenantId) {
                return super.setErrorMsg(response, RequsetCheckEnum.getMsg(RequsetCheckEnum.TENANTID.toString()));
            }

            MsGetServicePackageListRequest servicePackageListRequest = new MsGetServicePackageListRequest();
            servicePackageListRequest.setTenantId(tenantId);
            // Status 1 is passed so only packages with that status are listed, matching the status
            // used when loading resource sets below.
            servicePackageListRequest.setStatus(1);
            // Without this flag the packages carry no resource set ids and the map built below
            // would have nothing to match on.
            servicePackageListRequest.setReturnResourcesetIds(true);
            MsGetServicePackageListResponse msResponse = servicePackageBusiness.getServicePackageList(servicePackageListRequest);
            if (msResponse == null) {
                return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            }
            List<ServicePackageModel> list = new ArrayList<>();
            List<MsBssServicePackageDTO> servicePackageDTOS = msResponse.getResult();
            // Collectors.toMap throws on a repeated servicePackageId or a null resource set id
            // list, and a null result list fails here too; each lands in the catch block below.
            Map<Long, List<Long>> packageIdResourcesetIdsMap =
                    servicePackageDTOS.stream().collect(Collectors.toMap(MsBssServicePackageDTO::getServicePackageId, p -> p.getResourcesetIds()));
            Set<Long> resourcesetIds = Sets.newHashSet();
            // Merges the ids of all packages into one set, so a resource set shared by two
            // packages is fetched only once.
            packageIdResourcesetIdsMap.values().forEach(resourcesetIds::addAll);
            List<MsResourcesetDtoExt> resourcesetList = getResourcesetListByIds(new ArrayList<>(resourcesetIds));
            for (MsBssServicePackageDTO servicePackageDTO : servicePackageDTOS) {
                List<MsResourcesetDtoExt> msSysResourcesetDTOS = new ArrayList<>();
                ServicePackageModel model = ModelCopier.CopyModel(servicePackageDTO, ServicePackageModel.class);
                // Keeps the fetched resource sets whose id is in this package's own id list; if
                // package A lists sets 3 and 5 and the batch returned 3, 5 and 8, A gets 3 and 5.
                msSysResourcesetDTOS.addAll(resourcesetList.stream().
                        filter(p -> packageIdResourcesetIdsMap.get(model.getServicePackageId()).contains(p.getResourcesetId())).
                        collect(Collectors.toList()));
                List<ResourcesetModel> resourcesetModelList = ModelCopier.CopyList(msSysResourcesetDTOS, ResourcesetModel.class);
                model.setResourcesetList(resourcesetModelList);
                list.add(model);
            }
            response.setResult(list);
        }catch (Exception ex){
            ex.printStackTrace();
            // Index 1 of the current thread's stack trace is this method's own frame, so its name
            // is passed to the error response.
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }



    /**
     * Unlike the group id path, this one sends no status filter and copies only ids and names
     * field by field.
     */
    public CommonObjectResponse servicePackageListByTenantId(){
        CommonObjectResponse response = new CommonObjectResponse();
        try{
            Long tenantId = getTenantId();

            if (null == tenantId) {
                return setErrorMsg(response, RequsetCheckEnum.getMsg(RequsetCheckEnum.TENANTID.toString()));
            }

            MsGetServicePackageListTenantIdRequest request=new MsGetServicePackageListTenantIdRequest();
            request.setTenantId(tenantId);
            MsGetServicePackageListTenantIdResponse msResponse= servicePackageClient.getServicePackageListByTenantId(request);
            if (msResponse == null) {
                return setErrorMsg(response, BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            }
            List<MsBssServicePackageTenantIdDTO> servicePackageDTOS = msResponse.getResult();
            List<ServicePackageModel> list = servicePackageDTOS.stream().map(p->{
                ServicePackageModel servicePackageModel=new ServicePackageModel();
                servicePackageModel.setServicePackageId(p.getServicePackageId());
                servicePackageModel.setServicePackageName(p.getServicePackageName());
                // A package with a null or empty resource set list keeps its resource set list
                // unset instead of getting an empty list.
                if(p.getResourcesets()!=null&&!p.getResourcesets().isEmpty()) {
                    List<ResourcesetModel> resourcesets = p.getResourcesets().stream().map(q -> {
                        ResourcesetModel resourcesetModel = new ResourcesetModel();
                        resourcesetModel.setResourcesetId(q.getResourcesetId());
                        resourcesetModel.setResourcesetName(q.getResourcesetName());
                        return resourcesetModel;
                    }).collect(Collectors.toList());
                    servicePackageModel.setResourcesetList(resourcesets);
                }
                return servicePackageModel;
            }).collect(Collectors.toList());
            response.setResult(list);
        } catch (Exception ex){
            // The exception is logged here rather than printed, and a null result list from the
            // client also ends up in this block.
            logger.error("系统异常", ex);
            return tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * Looks up the given ids in a single request, so the caller does not have to page through the
     * results.
     */
    private List<MsResourcesetDtoExt> getResourcesetListByIds(List<Long> resourcesetIds) {
        MsGetResourcesetListRequest msGetResourcesetListRequest = new MsGetResourcesetListRequest();
        msGetResourcesetListRequest.setResourcesetIds(resourcesetIds);
        msGetResourcesetListRequest.setPage(1);
        // Only the first page of up to 10000 rows is requested, so resource sets past that count
        // would not be matched to any package.
        msGetResourcesetListRequest.setRow(10000);
        msGetResourcesetListRequest.setStatus(1);
        return resourcesetBusiness.getResourcesetList(msGetResourcesetListRequest);
    }

}
