package com.dradarel.massforguizhou2021.fragment;

import com.dradarel.massforguizhou2021.util.ApiMethodUtil;

/**
 * 建议查询: the logged-in user's suggestions. The same list as SearchTouSuFragment, for the
 * 建议 form; it loads when BlcxActivity selects its tab.
 */
public class SearchAdviceFragment extends SearchTouSuFragment {

    public SearchAdviceFragment() {
        xfxs = ApiMethodUtil.xfxs_wyjy;
        loadOnViewCreated = false;
    }
}
