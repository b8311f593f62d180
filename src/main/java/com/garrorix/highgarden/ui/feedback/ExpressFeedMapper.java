/*
 * Turns an ExpressScoreList into a copy whose feedBacks hold one blank ExpressFeedBack per feed
 * product, each tagged with the orderId given to create. Each feedback lists the express score
 * first, then that product's own scores, and every score starts at 0. The result is wrapped in
 * Observable.just, so the mapper suits a flatMap. No feed products gives an empty feedBacks list.
 */
package com.garrorix.highgarden.ui.feedback;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.feedback.ExpressFeedBack;
import com.garrorix.highgarden.data.api.model.feedback.ExpressScoreList;

import java.util.List;

final class ExpressFeedMapper implements rx.functions.Func1 {


    private final long orderId;

    private ExpressFeedMapper(long orderId) {
        this.orderId = orderId;
    }

    public static rx.functions.Func1 create(long orderId) {
        return new ExpressFeedMapper(orderId);
    }

    @Override
    public Object call(Object o) {
        ExpressScoreList scoreList = (ExpressScoreList) o;
        List<ExpressFeedBack> feedBacks = CollectionUtils.newArrayList();
        for (ExpressScoreList.FeedProduct feedProduct : scoreList.feedProducts()) {
            List<ExpressFeedBack.ExpressFeedScore> expressFeedScores = CollectionUtils.newArrayList();

            // 快递评分
            ExpressScoreList.ExpressScore expressScore = scoreList.expressScore();
            // The express score is added again for every product. Example: express id 9, product A
            // with score ids 5 and 6, product B with 7; A gets ids 9, 5, 6 and B gets 9, 7. If the
            // express score is null, only the product scores are listed.
            if (expressScore != null) {
                expressFeedScores.add(
                    ExpressFeedBack.ExpressFeedScore.builder()
                    .id(expressScore.id())
                    .score(0)
                    .build()
                );
            }

            for (ExpressScoreList.ExpressScore score : feedProduct.scores()) {
                expressFeedScores.add(
                    ExpressFeedBack.ExpressFeedScore.builder()
                    .id(score.id())
                    .score(0)
                    .build()
                );
            }

            feedBacks.add(
                ExpressFeedBack.builder()
                .scores(expressFeedScores)
                .orderId(orderId)
                .subProductId(feedProduct.subProductId())
                .build()
            );
        }

        return rx.Observable.just(
            scoreList.toBuilder().feedBacks(feedBacks).build()
        );
    }
}
