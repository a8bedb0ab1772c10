/*
 * Binds a flat list of material entries to a RecyclerView. Each entry's kind picks its row layout
 * and the way it is drawn. Rows of kind 0 are group headers and rows of kind 2 are material items
 * that collapse to zero height. getItemViewType and onCreateViewHolder both need the adapter to be
 * an ItemListenerHolder whose presenter maps each kind to a layout. onCreateViewHolder inflates
 * that layout and looks up a BaseViewHolder subclass by reflection, and convert fills the views by
 * matching substrings of the entry's name.
 */
package material.adapter

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarania.common.utils_common.NLog
import com.renrebex.metal.R
import com.renrebex.metal.model.MaterialItemModel

import app.listeners.MultiTypeConfig

import app.material.adapter.ActionClickListener
import app.material.adapter.ItemListenerHolder

import app.compat.AppHelper

import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.GenericSignatureFormatError
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.MalformedParameterizedTypeException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

import app.material.model.MaterialListItem

import listener.OnItemChildClickListener
import listener.OnItemChildLongClickListener
import listener.OnItemClickListener
import listener.OnItemListenerSetter
import listener.OnItemLongClickListener

// View types 268435729, 268436002, 268436275 and 268436821 stand for the
// header, load-more, footer and empty views.
abstract class BaseMultiItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemListenerSetter {

    /**
     * Set in onAttachedToRecyclerView. Glide in convert reads it, so binding a
     * collapsed-to-expanded item before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Normally holds MaterialListItem entries. getItemViewType and convert cast each displayed
     * entry to MaterialListItem, so any other object added here throws ClassCastException once it
     * is shown.
     */
    @JvmField var items: MutableList<Any> = mutableListOf()

    fun addItem(data: MaterialListItem) {
        items.add(data)
        notifyItemInserted(items.size - 1)
        // When the list goes from empty to one entry, the whole data set is also refreshed on top
        // of the single insert notification.
        if (this.items.size == 1) notifyDataSetChanged()
    }

    /**
     * Fills a recycled holder from items[position]. The header, load-more, footer and empty types
     * bind nothing, and so does any item kind other than 0 or 2.
     */
    fun convert(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            268435729 -> {}
            268436002 -> {}
            268436275 -> {}
            268436821 -> {}
            else -> {
                // The cast throws ClassCastException if the entry at this position is not a
                // MaterialListItem.
                val data = items[position] as MaterialListItem
                when (data.kind) {
                    0 -> {
                        val imv = holder.getView<ImageView>(R.id.iv_more)
                        val tv = holder.getView<TextView>(R.id.tv_name)
                        val iv = holder.getView<ImageView>(R.id.iv_item)
                        val name = data.data.toString()
                        // The first matching substring wins, in this order. A name containing both
                        // "板" and "管" gets cz_material_3, because "板" is tested first. A name
                        // matching none of the keywords gets cz_material_1.
                        if (name.contains("其它") || name.contains("其他")) {
                            iv.setImageResource(R.mipmap.cz_material_5)
                        } else if (name.contains("建筑")) {
                            iv.setImageResource(R.mipmap.cz_material_4)
                        } else if (name.contains("板")) {
                            iv.setImageResource(R.mipmap.cz_material_3)
                        } else if (name.contains("管")) {
                            iv.setImageResource(R.mipmap.cz_material_2)
                        } else if (name.contains("我的")) {
                            iv.setImageResource(R.mipmap.cz_material_0)
                        } else {
                            iv.setImageResource(R.mipmap.cz_material_1)
                        }
                        // The arrow view is selected while the group is expanded (expanded > 0),
                        // so its selector state follows the group.
                        imv.isSelected = data.expanded > 0
                        tv.text = name

                        // Header taps send action code 0 together with the whole list item. Item
                        // rows below send code 1 with the inner MaterialItemModel instead.
                        holder.getView<View>(R.id.rl_top).setOnClickListener(
                            ActionClickListener(this, 0, data)
                        )
                    }
                    // Collapsed items stay in the list, and their row is squeezed to zero height
                    // rather than removed. Views are recycled, so both branches must set the
                    // height and margins; otherwise a reused view would keep the previous row's
                    // size.
                    2 -> {
                        val iv = holder.getView<ImageView>(R.id.iv_item)
                        val tv = holder.getView<TextView>(R.id.tv_item)
                        val rlMain = holder.getView<RelativeLayout>(R.id.rl_main)
                        val params = rlMain.layoutParams as RelativeLayout.LayoutParams

                        if (data.expanded > 0) {
                            // data.data is read as MaterialItemModel only when expanded > 0.
                            val item: MaterialItemModel = data.data as MaterialItemModel
                            params.height = rlMain.resources.getDimensionPixelSize(
                                R.dimen.material_item_height
                            )
                            val m = rlMain.resources.getDimensionPixelSize(
                                R.dimen.material_item_margin
                            )
                            // The same dimension is used for all four margins.
                            params.setMargins(m, m, m, m)

                            // mId stays 0 when no branch matches, and 0 selects the Glide fallback
                            // below. The branches are tested top to bottom and the first hit
                            // decides. Longer keys sit before keys they contain: "六角型" comes
                            // before "六角" and "平椭圆" before "椭圆". "三角型" and "三角型管" must equal the
                            // name exactly, not just appear in it.
                            var mId = 0
                            val name = item.itemName
                            if (name.contains("L型")) {
                                mId = R.mipmap.mt_cy_l_c
                            } else if (name.equals("三角型")) {
                                mId = R.mipmap.mt_cy_sj_c
                            } else if (name.equals("三角型管")) {
                                mId = R.mipmap.mt_cy_sjg_c
                            } else if (name.contains("H型")) {
                                mId = if (name.contains("弧")) {
                                    R.mipmap.mt_cy_h_r_c
                                } else {
                                    R.mipmap.mt_cy_h_c
                                }
                            } else if (name.contains("槽型")) {
                                mId = if (name.contains("弧")) {
                                    R.mipmap.mt_cy_cx_r2_c
                                } else {
                                    R.mipmap.mt_cy_cx_c
                                }
                            } else if (name.contains("T型")) {
                                mId = if (name.contains("弧")) {
                                    R.mipmap.mt_cy_t_r_c
                                } else {
                                    R.mipmap.mt_cy_t_c
                                }
                            } else if (name.contains("边角")) {
                                if (name.contains("不等")) {
                                    mId = if (name.contains("弧")) {
                                        R.mipmap.mt_cy_bdb_r_c
                                    } else {
                                        R.mipmap.mt_cy_bdb_c
                                    }
                                } else {
                                    mId = if (name.contains("弧")) {
                                        R.mipmap.mt_cy_db_r_c
                                    } else {
                                        R.mipmap.mt_cy_db_c
                                    }
                                }
                            } else if (name.contains("六角型")) {
                                mId = R.mipmap.mt_cy_6_c
                            } else if (name.contains("八角型")) {
                                mId = R.mipmap.mt_cy_8_c
                            } else if (name.contains("圆柱")) {
                                mId = R.mipmap.mt_cy_o_c
                            } else if (name.contains("方型")) {
                                mId = R.mipmap.mt_cy_4_c
                            } else if (name.contains("矩型")) {
                                mId = R.mipmap.mt_cy_fx_c
                            } else if (name.equals("梯型")) {
                                mId = R.mipmap.mt_cy_tx_c
                            } else if (name.contains("圆锥型")) {
                                mId = R.mipmap.mt_cy_yz_c
                            } else if (name.contains("工字")) {
                                mId = R.mipmap.mt_cy_gx_c
                            } else if (name.contains("C")) {
                                mId = R.mipmap.mt_cy_c_c
                            } else if (name.contains("平椭圆")) {
                                mId = R.mipmap.mt_g_pty_c
                            } else if (name.contains("椭圆")) {
                                mId = R.mipmap.mt_g_ty_c
                            } else if (name.contains("六角")) {
                                mId = if (name.contains("圆")) {
                                    R.mipmap.mt_g_6_o_c
                                } else {
                                    R.mipmap.mt_g_6_c
                                }
                            } else if (name.contains("八角")) {
                                mId = R.mipmap.mt_g_8_o_c
                            } else if (name.contains("管")) {
                                if (name.contains("方")) {
                                    mId = R.mipmap.mt_g_fx_c
                                } else if (name.contains("矩")) {
                                    mId = R.mipmap.mt_g_jx_c
                                } else if (name.contains("圆")) {
                                    mId = R.mipmap.mt_g_o_c
                                } else if (name.contains("直角梯")) {
                                    mId = R.mipmap.mt_g_tx_c
                                } else if (name.contains("梯型")) {
                                    mId = R.mipmap.mt_g_tx02_c
                                }
                            } else if (name.contains("弯头")) {
                                mId = R.mipmap.mt_g_wt_c
                            } else if (name.contains("板")) {
                                mId = if (name.contains("菱")) {
                                    R.mipmap.mt_b_lx_c
                                } else if (name.contains("扁豆")) {
                                    R.mipmap.mt_b_bd_c
                                } else if (name.contains("圆豆")) {
                                    R.mipmap.mt_b_yd_c
                                } else if (name.contains("花纹")) {
                                    R.mipmap.mt_b_hw_c
                                } else {
                                    R.mipmap.mt_b_pt_c
                                }
                            } else if (name.contains("Z型")) {
                                mId = R.mipmap.mt_qt_z_xjb_c
                            } else if (name.contains("实心")) {
                                mId = R.mipmap.mt_qt_sxq_c
                            } else if (name.contains("空心")) {
                                mId = R.mipmap.mt_qt_kxq_c
                            } else if (name.contains("盒")) {
                                mId = R.mipmap.mt_qt_hx_c
                            } else if (name.contains("螺纹")) {
                                mId = R.mipmap.mt_qt_lw_c
                            } else if (name.contains("线材") || name.contains("钢筋")) {
                                mId = R.mipmap.mt_qt_xc_c
                            } else if (name.contains("十字")) {
                                mId = R.mipmap.mt_qt_sz_c
                            }

                            // Debug log of the resolved id for names containing "三角". Logging does
                            // not change the result.
                            if (item.itemName.contains("三角")) {
                                NLog.d("==>MaterialItemAdapter", "rId:$mId")
                            }
                            if (mId != 0) {
                                iv.setImageDrawable(AppHelper.getDrawable(mId))
                            } else {
                                // With no bundled drawable, the image is loaded from itemDrawing
                                // through Glide, using the adapter's context.
                                Glide.with(context).load(
                                    item.itemDrawing
                                ).into(iv)
                            }

                            tv.text = item.itemName

                            // The listener is bound only for expanded rows, so a collapsed,
                            // zero-height row keeps whatever listener its recycled view had.
                            rlMain.setOnClickListener(
                                ActionClickListener(this@BaseMultiItemAdapter, 1, item)
                            )
                        } else {
                            params.height = 0
                            params.setMargins(0, 0, 0, 0)
                        }

                        // The params object is edited in place, and it is assigned back so the new
                        // height and margins take effect on the view.
                        rlMain.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Removes only the first entry equal to data. When data is absent, indexOf returns -1 and
     * nothing changes.
     */
    fun removeItem(data: Any) {
        val index = items.indexOf(data)
        if (index != -1 && index < items.size) {
            items.removeAt(index)
            notifyItemRemoved(index)
            if (this.items.size == 0) notifyDataSetChanged()
            // Rebinds every row after the removed one, because their positions shifted. Example:
            // with 5 items, removing index 1 leaves 4, so the range is (1, 3) and rows 1 to 3
            // rebind. If the list became empty, a full refresh has already been requested.
            notifyItemRangeChanged(index, items.size - index)
        }
    }

    final override fun getItemCount() = items.size

    /**
     * The ID is the position, not tied to the entry, so an entry's ID changes when rows before it
     * are inserted or removed.
     */
    final override fun getItemId(position: Int) = position.toLong()

    /**
     * Returns the entry's kind as the view type for positions inside the list. For any position at
     * or past the end, (position - items.size) is never negative, so the load-more type is
     * returned.
     */
    final override fun getItemViewType(position: Int): Int {
        if (position < items.size) {
            // The adapter must also be an ItemListenerHolder with a multi-type presenter set, or
            // the cast fails or this throws. The returned kind must match a key in the
            // presenter's layouts.
            if ((this as ItemListenerHolder).presenter == null) {
                throw IllegalStateException("Please use setMultiTypeDelegate first!")
            } else {
                return (items[position] as MaterialListItem).kind
            }
        } else {
            return if ((position - items.size) < 0) 268436275 else 268436002
        }
    }

    /**
     * Captures the context that convert needs. If the layout manager is a grid, it replaces the
     * span lookup with a GridSpanSizeLookup that is handed the previous lookup.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        WeakReference(recyclerView)
        this.context = recyclerView.context

        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val spanSizeLookup = manager.spanSizeLookup
            manager.setSpanSizeLookup(
                GridSpanSizeLookup(this, manager, spanSizeLookup)
            )
        }
    }

    /**
     * Every holder is cast to BaseViewHolder; onCreateViewHolder only ever returns BaseViewHolder
     * instances.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        convert(holder as BaseViewHolder, position)
    }

    /**
     * Builds holders only for item kinds. The four special view types have no layout here, and
     * each one throws.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            268435729 -> {
                throw UninitializedPropertyAccessException("lateinit property mHeaderLayout has not been initialized")
            }
            268436002 -> {
                throw KotlinNullPointerException()
            }
            268436275 -> {
                throw UninitializedPropertyAccessException("lateinit property mFooterLayout has not been initialized")
            }
            268436821 -> {
                throw UninitializedPropertyAccessException("lateinit property mEmptyLayout has not been initialized")
            }
            else -> {
                // The same presenter check as in getItemViewType. Its layoutMap must be a
                // SparseIntArray keyed by kind, or the cast below throws.
                val multiTypeConfig: MultiTypeConfig? = (this as ItemListenerHolder).presenter
                if (multiTypeConfig == null) {
                    throw IllegalStateException("Please use setMultiTypeDelegate first!")
                }
                // SparseIntArray.get returns 0 for a missing key, so an unregistered kind is
                // detected by the zero test that follows.
                val layoutId = (multiTypeConfig.layoutMap as SparseIntArray).get(viewType)
                if (layoutId == 0) throw IllegalArgumentException(
                    "ViewType: $viewType found layoutResId，please use registerItemType() first!"
                )
                // attachToRoot is false: RecyclerView adds the view itself and only needs the
                // parent here for layout params.
                val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

                // Walk up the class hierarchy looking for a BaseViewHolder type argument
                var baseViewHolderClass: Class<*>? = null
                // The search starts at ItemListenerHolder rather than the runtime class. It climbs
                // superclasses until one declares a generic supertype with a BaseViewHolder type
                // argument. A parameterized argument such as Holder<T> counts through its raw
                // type. Failures in reading generic signatures are printed and the search moves on
                // to the next superclass.
                var cls: Class<*>? = ItemListenerHolder::class.java
                while (baseViewHolderClass == null && cls != null) {
                    try {
                        val genericSuperClass = cls.genericSuperclass
                        if (genericSuperClass is ParameterizedType) {
                            for (type in genericSuperClass.actualTypeArguments) {
                                if (type is Class<*>) {
                                    if (BaseViewHolder::class.java.isAssignableFrom(type)) {
                                        baseViewHolderClass = type
                                        break
                                    }
                                } else if (type is ParameterizedType) {
                                    val rawType = type.rawType
                                    if (rawType is Class<*> && BaseViewHolder::class.java.isAssignableFrom(
                                            rawType
                                        )
                                    ) {
                                        baseViewHolderClass = rawType
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: GenericSignatureFormatError) {
                        e.printStackTrace()
                    } catch (e: TypeNotPresentException) {
                        e.printStackTrace()
                    } catch (e: MalformedParameterizedTypeException) {
                        e.printStackTrace()
                    }
                    // The loop ends at the top of the hierarchy, where superclass is null, and
                    // baseViewHolderClass then stays null.
                    cls = cls.superclass
                }
                // Plain BaseViewHolder is the fallback. It is kept when no subclass was found or
                // when any reflective construction below fails.
                var holder: BaseViewHolder = BaseViewHolder(view)
                if (baseViewHolderClass != null) {
                    try {
                        val constructor: Constructor<*>
                        // A non-static member class needs its enclosing instance as the first
                        // constructor argument. The lookup therefore expects (ItemListenerHolder,
                        // View) and passes this as the outer instance.
                        if (baseViewHolderClass.isMemberClass && !Modifier.isStatic(baseViewHolderClass.modifiers)) {
                            constructor = baseViewHolderClass.getDeclaredConstructor(
                                ItemListenerHolder::class.java,
                                View::class.java
                            )
                            constructor.isAccessible = true
                            holder = constructor.newInstance(this, view) as BaseViewHolder
                        } else {
                            // Top-level and static nested holder classes must declare a
                            // constructor taking only a View.
                            constructor = baseViewHolderClass.getDeclaredConstructor(View::class.java)
                            constructor.isAccessible = true
                            holder = constructor.newInstance(view) as BaseViewHolder
                        }
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }

                return holder
            }
        }
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

    }

    /**
     * In a staggered grid, header, footer, load-more and empty rows span the full width. Item rows
     * keep their normal span, and other layout managers are untouched.
     */
    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder).itemViewType.let {
            if (it == 268436002 || it == 268435729
                || it == 268436275 || it == 268436821) {
                val lp = holder.itemView.layoutParams
                if (lp is StaggeredGridLayoutManager.LayoutParams) lp.isFullSpan = true
            }
        }
    }

    /**
     * Each of the four listener setters ignores its argument. Row clicks are handled only by the
     * ActionClickListener instances that convert attaches.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {

    }

    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {

    }

    override fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {

    }

    override fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {

    }

    /**
     * RecyclerView calls this overload. An empty payload list means a full rebind through convert,
     * while a non-empty list leaves the bound views as they are.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val vh = holder as BaseViewHolder
        if (payloads.isEmpty()) {
            convert(vh, position)
        } else {
            when (vh.itemViewType) {
                268435729 -> {}
                268436002 -> {}
                268436275 -> {}
                268436821 -> {}
                // Payload updates only look the item up; nothing is rebound
                else -> { items[position] }
            }
        }
    }
}
