package promotion;

import com.squareup.moshi.Json;

/**
 * A promotion, known by its id (the detail screen asks the server for the rest).
 */
public final class PromotionModel {

    @Json(name = "promotion_id")
    public String promotionId = "";
}
