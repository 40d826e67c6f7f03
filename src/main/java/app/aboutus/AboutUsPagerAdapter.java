/*
 * Supplies AboutUsFragment pages to a ViewPager2, one per RewardDetail by position. Each page's
 * model reaches its fragment through the argument Bundle under "MODEL", which AboutUsFragment
 * reads back in onActivityCreated.
 */
package app.aboutus;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.points.model.RewardDetail;

import internal.Intrinsics;

import java.util.List;

public final class AboutUsPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept as passed in; createFragment indexes into it by page position.
     */
    public final List<RewardDetail> aboutUsModels;

    public AboutUsPagerAdapter(FragmentManager fm, Lifecycle lifeCycle, List<RewardDetail> list) {
        super(fm, lifeCycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        Intrinsics.checkNotNullParameter(list, "list");
        this.aboutUsModels = list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final AboutUsFragment createFragment(int position) {
        RewardDetail rewardDetail = this.aboutUsModels.get(position);
        Intrinsics.checkNotNullParameter(rewardDetail, "model");
        AboutUsFragment aboutUsFragment = new AboutUsFragment();
        Bundle bundle = new Bundle();
        // RewardDetail must be Parcelable to go into the Bundle. Storing it as an argument lets a
        // recreated fragment get the same model again.
        bundle.putParcelable("MODEL", rewardDetail);
        aboutUsFragment.setArguments(bundle);
        return aboutUsFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The page count is fixed at 4 regardless of the list. The list must hold at least 4
        // entries, or get(position) throws IndexOutOfBoundsException for positions past its end.
        return 4;
    }
}
