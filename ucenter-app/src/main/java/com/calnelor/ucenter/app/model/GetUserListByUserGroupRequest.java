/*
 * Request type with no fields; Lombok still generates equals, hashCode and toString for it.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetUserListByUserGroupRequest {
}
