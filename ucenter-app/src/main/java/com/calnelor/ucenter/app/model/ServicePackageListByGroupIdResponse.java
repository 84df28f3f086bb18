/*
 * Response whose result is a list of ServicePackageModel.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

import java.util.List;

@Data
public class ServicePackageListByGroupIdResponse extends BaseResponse {
    private List<ServicePackageModel> result;
}
