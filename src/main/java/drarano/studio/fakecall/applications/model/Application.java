/*
 * Plain data holder for one listed application, filled by Gson from JSON keys named in each
 * field's SerializedName; every field is public and unchecked, so any string may be null.
 */
package drarano.studio.fakecall.applications.model;

import com.google.gson.annotations.SerializedName;

public class Application {
    @SerializedName("id")
    public String applicationId;
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("name")
    public String name;
    /**
     * Gson leaves this at 0 when the key is absent.
     */
    @SerializedName("time")
    public long time;
    @SerializedName("description")
    public String description;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("type")
    public String type;
    @SerializedName("version")
    public String version;
    @SerializedName("studio")
    public String studio;
    /**
     * Kept as text; the adapter shows "5" when it is null or empty.
     */
    @SerializedName("rating")
    public String rating;
}
