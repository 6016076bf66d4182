/*
 * Gson maps the "materials" JSON array of a response onto the public materials list.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;
import com.obveria.trainingsdk.domain.model.Material;

import java.util.List;

public class MaterialsResponse {

    @SerializedName("materials")
    public List<Material> materials;
}
