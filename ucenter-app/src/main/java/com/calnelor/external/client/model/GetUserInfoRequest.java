/*
 * Request naming one user by a Long groupID and a Long userID.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetUserInfoRequest extends BaseRequest {
    private Long groupID;
    private Long userID;
}
