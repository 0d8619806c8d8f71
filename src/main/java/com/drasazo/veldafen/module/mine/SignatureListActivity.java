/*
 * Shows signature records in four tabs, each backed by its own SignatureDetailFragment that
 * receives a type code from 0 to 3 in its arguments. initView builds the fragments up front, hands
 * them with their type codes to SignatureFragmentAdapter and links the tab strip to the pager. The
 * adapter reads both lists by position: the fragment list gives the page and the type list picks
 * the tab title.
 */
package com.drasazo.veldafen.module.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivitySignatureListBinding;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public class SignatureListActivity extends HiltBaseSignatureListActivity<ActivitySignatureListBinding,
        SignatureListViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setCommonToolBarClickListener(SignatureListActivity.this::finish);
        // Each code is both a page position and the key that getPageTitle switches on; code 0 is
        // the first tab.
        List<Integer> typeList = Arrays.asList(0, 1, 2, 3);
        List<SignatureDetailFragment> fragmentList = new ArrayList<>();
        for (int type : typeList) {
            SignatureDetailFragment fragment = new SignatureDetailFragment();
            Bundle bundle = new Bundle();
            // Each fragment reads its type from the arguments under "type".
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // typeList and fragmentList must have the same length and order, because the adapter
        // indexes both with the same position.
        SignatureFragmentAdapter fragmentAdapter = new SignatureFragmentAdapter(getSupportFragmentManager(),
                typeList,
                fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        // Keeps up to two pages on each side of the current one alive; from page 0, pages 1 and 2
        // stay loaded and page 3 is created when it comes into range.
        binding.viewPager.setOffscreenPageLimit(2);
        // Linked after the adapter is set, so the tabs can be built from the adapter's pages.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    /**
     * Serves prebuilt fragment instances and derives tab titles from the type codes.
     */
    public static class SignatureFragmentAdapter extends FragmentPagerAdapter {
        private final List<Integer> types;
        private final List<SignatureDetailFragment> fragments;

        public SignatureFragmentAdapter(@NonNull FragmentManager fm, List<Integer> types,
                                        List<SignatureDetailFragment> fragments) {
            super(fm);
            this.types = types;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance each time; FragmentPagerAdapter asks for it only
            // when the manager does not already hold that page.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A type outside 0 to 3 falls through to default and gets an empty title.
            String title = "";
            switch (types.get(position)) {
                case 0:
                    title = "全部";
                    break;
                case 1:
                    title = "待我处理";
                    break;
                case 2:
                    title = "我发起的";
                    break;
                case 3:
                    title = "已完成";
                    break;
                default:
                    break;
            }
            return title;
        }
    }

}
