package com.talsatra.android.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.talsatra.android.model.SimpleSitesHeader

/**
 * One page for each tab of a site, titled with the tab's title. The pages are empty views that
 * only carry the paging: the site's activity loads the selected tab's page itself.
 */
class SitesTabPagerAdapter(
    private val context: Context,
    private val tabs: Array<SimpleSitesHeader.SimpleSitesTab>
) : PagerAdapter() {

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        View(context).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }

    override fun isViewFromObject(view: View, page: Any) = view === page
}
