/*
 * Builds view backgrounds from data-binding attributes. For each of seven view states,
 * setShapeBackground takes either a ready drawable or a set of shape attributes, and
 * createDrawable turns each attribute set into a GradientDrawable with corners, a solid or
 * gradient fill, and a stroke. One Counter is shared by all seven lookups and goes up once for
 * each state that yields a drawable, so the adapter can then tell whether nothing, only the normal
 * state, or several states were given. Zero means unset throughout, because omitted binding
 * attributes arrive as 0, and lengths are in dp, converted through CoroutineUtils.dpToPx.
 */
package app.ui.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import app.util.CoroutineUtils

/**
 * 根据各个属性创建drawable
 */
fun createDrawable(
        view: View,
        counter: Counter,
        radius: Float,
        radiusLT: Float,
        radiusLB: Float,
        radiusRB: Float,
        radiusRT: Float,
        @ColorInt solidColor: Int,
        @ColorInt strokeColor: Int,
        strokeWidth: Float,
        strokeDash: Float,
        strokeDashWidth: Float,
        gradientAngle: Int,
        gradientType: Int,
        @ColorInt gradientStartColor: Int,
        @ColorInt gradientCenterColor: Int,
        @ColorInt gradientEndColor: Int,
        gradientCenterX: Float,
        gradientCenterY: Float,
        gradientRadius: Float
): Drawable? {
    // Returns null without touching the counter when every attribute is zero, which is what
    // arrives for a state whose attributes were all omitted. A single non-zero value, such as only
    // a stroke width, is enough to build a drawable. A color of 0 is fully transparent, so it
    // cannot be asked for and reads as unset.
    if(isZeroFloat(radius) and
            isZeroFloat(radiusLT) and
            isZeroFloat(radiusLB) and
            isZeroFloat(radiusRB) and
            isZeroFloat(radiusRT) and
            isZeroInt(solidColor) and
            isZeroInt(strokeColor) and
            isZeroFloat(strokeWidth) and
            isZeroFloat(strokeDash) and
            isZeroFloat(strokeDashWidth) and
            isZeroInt(gradientAngle) and
            isZeroInt(gradientType) and
            isZeroInt(gradientStartColor) and
            isZeroInt(gradientCenterColor) and
            isZeroInt(gradientEndColor) and
            isZeroFloat(gradientCenterX) and
            isZeroFloat(gradientCenterY) and
            isZeroFloat(gradientRadius)
    ) return null

    // Settings go onto a fresh GradientDrawable in this order: corners, fill, counter, stroke. The
    // stroke width goes through dpToPx directly because setStroke takes an integer width, while
    // the dash length (strokeDash) and dash gap (strokeDashWidth) use toPixels' float values.
    return GradientDrawable().apply {

        //shape radius
        cornerRadii = if (radius == 0f) {
            // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so each value appears twice to give circular corners. This branch runs
            // only when radius is 0: radiusLT=4 and radiusRB=8 round those two corners and leave
            // the others square. A non-zero radius overrides them all, so radius=8 with radiusLT=4
            // rounds every corner by 8dp.
            floatArrayOf(
                    toPixels(view, radiusLT),
                    toPixels(view, radiusLT),
                    toPixels(view, radiusRT),
                    toPixels(view, radiusRT),
                    toPixels(view, radiusRB),
                    toPixels(view, radiusRB),
                    toPixels(view, radiusLB),
                    toPixels(view, radiusLB)
            )
        } else {
            //radius有值则四角都设置此值
            floatArrayOf(
                    toPixels(view, radius),
                    toPixels(view, radius),
                    toPixels(view, radius),
                    toPixels(view, radius),
                    toPixels(view, radius),
                    toPixels(view, radius),
                    toPixels(view, radius),
                    toPixels(view, radius)
            )
        }

        //纯色优先于渐变色
        if(solidColor != 0){
            // A non-zero solid color wins, and the gradient colors, type, angle, center and radius
            // are then ignored.
            setColor(solidColor)
        } else if(gradientStartColor != 0 ||
                gradientCenterColor != 0 ||
                gradientEndColor != 0){

            // This branch is entered when any one gradient color is non-zero. A non-zero center
            // color gives three colors; otherwise only start and end are used. A missing start or
            // end takes part as 0, which is transparent, so start red with end 0 fades from red to
            // transparent.
            setColors(if (gradientCenterColor != 0) intArrayOf(
                    gradientStartColor,
                    gradientCenterColor,
                    gradientEndColor) else intArrayOf(gradientStartColor, gradientEndColor)
            )
            // gradientType is passed straight through, so it has to be one of GradientDrawable's
            // type constants: 0 linear, 1 radial, 2 sweep.
            setGradientType(gradientType)

            // gradientAngle is an index, not degrees. Each step turns the direction 45° clockwise
            // from top-to-bottom, so 2 runs right to left and 6 left to right. Any other value,
            // such as 8 or -1, falls back to top-to-bottom, the same as 0.
            orientation = when(gradientAngle){
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }

            // Center and radius are applied only for radial gradients; for the other types these
            // attributes have no effect.
            if(gradientType == GradientDrawable.RADIAL_GRADIENT){
                // Center coordinates are fractions of the drawable's bounds, and 0 on either axis
                // is read as unset and becomes 0.5. So centerX=0 with centerY=0.25 puts the center
                // at (0.5, 0.25), and an edge position of exactly 0 cannot be requested. The two
                // expressions are written differently but behave the same.
                setGradientCenter(if (gradientCenterX == 0f) 0.5f else gradientCenterX,
                        if (gradientCenterY != 0f) gradientCenterY else 0.5f)
                // The radius is given in dp like the corner sizes and is converted before use.
                setGradientRadius(toPixels(view, gradientRadius))
            }
        }
        // Reached for every drawable this function returns, and only after the all-zero check.
        // That makes setShapeBackground's count the number of states whose attributes produced a
        // shape.
        counter.count++

        setStroke(CoroutineUtils.dpToPx(view.context, strokeWidth), strokeColor,
                toPixels(view, strokeDash),
                toPixels(view, strokeDashWidth))
    }
}

/**
 * Widens the dp-to-pixel result to Float, which cornerRadii, setGradientRadius and the dash
 * arguments of setStroke all require.
 */
fun toPixels(view: View, dp: Float): Float = CoroutineUtils.dpToPx(view.context, dp).toFloat()

/**
 * Only exactly 0f, the value an omitted binding attribute gets, counts as unset; 0.01f does not.
 */
fun isZeroFloat(value: Float) = value == 0f

/**
 * The same test for integer attributes and colors, where 0 is also the fully transparent color.
 */
fun isZeroInt(value: Int) = value == 0

/**
 * 为view设置shape背景，每种状态各有一组属性：
 * 圆角半径：radius不为0时四角都用此值，否则分别使用LT、RT、RB、LB
 * 纯色：不为0时优先于渐变色
 * 描边颜色、描边宽度、虚线宽度、虚线空隙宽度
 * 渐变角度："0":top_bottom, "1":tr_bl, "2":right_left, "3":br_tl, "4":bottom_top, "5":bl_tr, "6":left_right, "7":tl_br, 其他为top_bottom
 * 渐变类型："0":linear, "1":radial, "2":sweep
 * 渐变开始颜色、中间颜色、结尾颜色：三者都为0则不使用渐变
 * 渐变中心点x、y：仅径向渐变时使用，0则取0.5
 * 径向渐变半径
 *
 * 只有正常状态的shape时直接作为背景，否则组合为StateListDrawable
 */
@BindingAdapter(value =
["god_normal_radius", "god_normal_radiusLT","god_normal_radiusLB","god_normal_radiusRB","god_normal_radiusRT",
    "god_normal_solidColor", "god_normal_strokeColor", "god_normal_strokeWidth","god_normal_strokeDash","god_normal_strokeDashWidth",
    "god_normal_gradient_angle", "god_normal_gradient_type", "god_normal_gradient_startColor","god_normal_gradient_centerColor","god_normal_gradient_endColor",
    "god_normal_gradient_centerX","god_normal_gradient_centerY","god_normal_gradient_radius",

    "god_checked_radius", "god_checked_radiusLT","god_checked_radiusLB","god_checked_radiusRB","god_checked_radiusRT",
    "god_checked_solidColor", "god_checked_strokeColor", "god_checked_strokeWidth","god_checked_strokeDash","god_checked_strokeDashWidth",
    "god_checked_gradient_angle", "god_checked_gradient_type", "god_checked_gradient_startColor","god_checked_gradient_centerColor","god_checked_gradient_endColor",
    "god_checked_gradient_centerX","god_checked_gradient_centerY","god_checked_gradient_radius",

    "god_checkable_radius", "god_checkable_radiusLT","god_checkable_radiusLB","god_checkable_radiusRB","god_checkable_radiusRT",
    "god_checkable_solidColor", "god_checkable_strokeColor", "god_checkable_strokeWidth","god_checkable_strokeDash","god_checkable_strokeDashWidth",
    "god_checkable_gradient_angle", "god_checkable_gradient_type", "god_checkable_gradient_startColor","god_checkable_gradient_centerColor","god_checkable_gradient_endColor",
    "god_checkable_gradient_centerX","god_checkable_gradient_centerY","god_checkable_gradient_radius",

    "god_focused_radius","god_focused_radiusLT","god_focused_radiusLB","god_focused_radiusRB","god_focused_radiusRT",
    "god_focused_solidColor", "god_focused_strokeColor", "god_focused_strokeWidth","god_focused_strokeDash","god_focused_strokeDashWidth",
    "god_focused_gradient_angle", "god_focused_gradient_type", "god_focused_gradient_startColor","god_focused_gradient_centerColor","god_focused_gradient_endColor",
    "god_focused_gradient_centerX","god_focused_gradient_centerY","god_focused_gradient_radius",

    "god_pressed_radius","god_pressed_radiusLT","god_pressed_radiusLB","god_pressed_radiusRB","god_pressed_radiusRT",
    "god_pressed_solidColor", "god_pressed_strokeColor", "god_pressed_strokeWidth","god_pressed_strokeDash","god_pressed_strokeDashWidth",
    "god_pressed_gradient_angle", "god_pressed_gradient_type", "god_pressed_gradient_startColor","god_pressed_gradient_centerColor","god_pressed_gradient_endColor",
    "god_pressed_gradient_centerX","god_pressed_gradient_centerY","god_pressed_gradient_radius",

    "god_selected_radius","god_selected_radiusLT","god_selected_radiusLB","god_selected_radiusRB","god_selected_radiusRT",
    "god_selected_solidColor", "god_selected_strokeColor", "god_selected_strokeWidth","god_selected_strokeDash","god_selected_strokeDashWidth",
    "god_selected_gradient_angle", "god_selected_gradient_type", "god_selected_gradient_startColor","god_selected_gradient_centerColor","god_selected_gradient_endColor",
    "god_selected_gradient_centerX","god_selected_gradient_centerY","god_selected_gradient_radius",

    "god_enabled_radius","god_enabled_radiusLT","god_enabled_radiusLB","god_enabled_radiusRB","god_enabled_radiusRT",
    "god_enabled_solidColor", "god_enabled_strokeColor", "god_enabled_strokeWidth","god_enabled_strokeDash","god_enabled_strokeDashWidth",
    "god_enabled_gradient_angle", "god_enabled_gradient_type", "god_enabled_gradient_startColor","god_enabled_gradient_centerColor","god_enabled_gradient_endColor",
    "god_enabled_gradient_centerX","god_enabled_gradient_centerY","god_enabled_gradient_radius",

    "god_normal_drawable",
    "god_checked_drawable",
    "god_checkable_drawable",
    "god_focused_drawable",
    "god_pressed_drawable",
    "god_selected_drawable",
    "god_enabled_drawable" ], requireAll = false)
/**
 * With requireAll=false the binding calls this whenever any listed attribute is set and fills each
 * omitted one with 0, 0f or null. Parameters match the attribute list by position: 18 per state in
 * the order normal, checked, checkable, focused, pressed, selected, enabled, then the seven ready
 * drawables. Adding or moving an attribute needs the same change in the parameter list.
 */
fun setShapeBackground(
        view: View,
        normalRadius: Float,
        normalRadiusLT: Float,
        normalRadiusLB: Float,
        normalRadiusRB: Float,
        normalRadiusRT: Float,
        @ColorInt normalSolidColor: Int,
        @ColorInt normalStrokeColor: Int,
        normalStrokeWidth: Float,
        normalStrokeDash: Float,
        normalStrokeDashWidth: Float,
        normalGradientAngle: Int,
        normalGradientType: Int,
        @ColorInt normalGradientStartColor: Int,
        @ColorInt normalGradientCenterColor: Int,
        @ColorInt normalGradientEndColor: Int,
        normalGradientCenterX: Float,
        normalGradientCenterY: Float,
        normalGradientRadius: Float,

        checkedRadius: Float,
        checkedRadiusLT: Float,
        checkedRadiusLB: Float,
        checkedRadiusRB: Float,
        checkedRadiusRT: Float,
        @ColorInt checkedSolidColor: Int,
        @ColorInt checkedStrokeColor: Int,
        checkedStrokeWidth: Float,
        checkedStrokeDash: Float,
        checkedStrokeDashWidth: Float,
        checkedGradientAngle: Int,
        checkedGradientType: Int,
        @ColorInt checkedGradientStartColor: Int,
        @ColorInt checkedGradientCenterColor: Int,
        @ColorInt checkedGradientEndColor: Int,
        checkedGradientCenterX: Float,
        checkedGradientCenterY: Float,
        checkedGradientRadius: Float,


        checkableRadius: Float,
        checkableRadiusLT: Float,
        checkableRadiusLB: Float,
        checkableRadiusRB: Float,
        checkableRadiusRT: Float,
        @ColorInt checkableSolidColor: Int,
        @ColorInt checkableStrokeColor: Int,
        checkableStrokeWidth: Float,
        checkableStrokeDash: Float,
        checkableStrokeDashWidth: Float,
        checkableGradientAngle: Int,
        checkableGradientType: Int,
        @ColorInt checkableGradientStartColor: Int,
        @ColorInt checkableGradientCenterColor: Int,
        @ColorInt checkableGradientEndColor: Int,
        checkableGradientCenterX: Float,
        checkableGradientCenterY: Float,
        checkableGradientRadius: Float,


        focusedRadius: Float,
        focusedRadiusLT: Float,
        focusedRadiusLB: Float,
        focusedRadiusRB: Float,
        focusedRadiusRT: Float,
        @ColorInt focusedSolidColor: Int,
        @ColorInt focusedStrokeColor: Int,
        focusedStrokeWidth: Float,
        focusedStrokeDash: Float,
        focusedStrokeDashWidth: Float,
        focusedGradientAngle: Int,
        focusedGradientType: Int,
        @ColorInt focusedGradientStartColor: Int,
        @ColorInt focusedGradientCenterColor: Int,
        @ColorInt focusedGradientEndColor: Int,
        focusedGradientCenterX: Float,
        focusedGradientCenterY: Float,
        focusedGradientRadius: Float,


        pressedRadius: Float,
        pressedRadiusLT: Float,
        pressedRadiusLB: Float,
        pressedRadiusRB: Float,
        pressedRadiusRT: Float,
        @ColorInt pressedSolidColor: Int,
        @ColorInt pressedStrokeColor: Int,
        pressedStrokeWidth: Float,
        pressedStrokeDash: Float,
        pressedStrokeDashWidth: Float,
        pressedGradientAngle: Int,
        pressedGradientType: Int,
        @ColorInt pressedGradientStartColor: Int,
        @ColorInt pressedGradientCenterColor: Int,
        @ColorInt pressedGradientEndColor: Int,
        pressedGradientCenterX: Float,
        pressedGradientCenterY: Float,
        pressedGradientRadius: Float,


        selectedRadius: Float,
        selectedRadiusLT: Float,
        selectedRadiusLB: Float,
        selectedRadiusRB: Float,
        selectedRadiusRT: Float,
        @ColorInt selectedSolidColor: Int,
        @ColorInt selectedStrokeColor: Int,
        selectedStrokeWidth: Float,
        selectedStrokeDash: Float,
        selectedStrokeDashWidth: Float,
        selectedGradientAngle: Int,
        selectedGradientType: Int,
        @ColorInt selectedGradientStartColor: Int,
        @ColorInt selectedGradientCenterColor: Int,
        @ColorInt selectedGradientEndColor: Int,
        selectedGradientCenterX: Float,
        selectedGradientCenterY: Float,
        selectedGradientRadius: Float,


        enabledRadius: Float,
        enabledRadiusLT: Float,
        enabledRadiusLB: Float,
        enabledRadiusRB: Float,
        enabledRadiusRT: Float,
        @ColorInt enabledSolidColor: Int,
        @ColorInt enabledStrokeColor: Int,
        enabledStrokeWidth: Float,
        enabledStrokeDash: Float,
        enabledStrokeDashWidth: Float,
        enabledGradientAngle: Int,
        enabledGradientType: Int,
        @ColorInt enabledGradientStartColor: Int,
        @ColorInt enabledGradientCenterColor: Int,
        @ColorInt enabledGradientEndColor: Int,
        enabledGradientCenterX: Float,
        enabledGradientCenterY: Float,
        enabledGradientRadius: Float,


        normalDrawable: Drawable?,
        checkedDrawable: Drawable?,
        checkableDrawable: Drawable?,
        focusedDrawable: Drawable?,
        pressedDrawable: Drawable?,
        selectedDrawable: Drawable?,
        enabledDrawable: Drawable?
){
    // Filled in by the seven state lookups below. It ends up holding how many states produced a
    // drawable, whether given ready-made or built.
    val c = Counter(0)

    // A ready drawable for the state takes precedence, and its shape attributes are then never
    // read; also only counts it. Without one, createDrawable builds a shape from the attributes or
    // returns null when all are zero, which leaves the state out.
    val normal = normalDrawable?.also { c.count++ } ?: createDrawable(
            view,c, normalRadius, normalRadiusLT, normalRadiusLB, normalRadiusRB,normalRadiusRT,normalSolidColor, normalStrokeColor,
            normalStrokeWidth, normalStrokeDash, normalStrokeDashWidth, normalGradientAngle, normalGradientType, normalGradientStartColor,
            normalGradientCenterColor, normalGradientEndColor, normalGradientCenterX, normalGradientCenterY, normalGradientRadius)

    val checked = checkedDrawable?.also { c.count++ } ?: createDrawable(
            view,c, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRB,checkedRadiusRT,checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashWidth, checkedGradientAngle, checkedGradientType, checkedGradientStartColor,
            checkedGradientCenterColor, checkedGradientEndColor, checkedGradientCenterX, checkedGradientCenterY, checkedGradientRadius)

    val checkable = checkableDrawable?.also { c.count++ } ?: createDrawable(
            view,c, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRB,checkableRadiusRT,checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashWidth, checkableGradientAngle, checkableGradientType, checkableGradientStartColor,
            checkableGradientCenterColor, checkableGradientEndColor, checkableGradientCenterX, checkableGradientCenterY, checkableGradientRadius)

    val focused = focusedDrawable?.also { c.count++ } ?: createDrawable(
            view,c, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRB,focusedRadiusRT,focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashWidth, focusedGradientAngle, focusedGradientType, focusedGradientStartColor,
            focusedGradientCenterColor, focusedGradientEndColor, focusedGradientCenterX, focusedGradientCenterY, focusedGradientRadius)

    val pressed = pressedDrawable?.also { c.count++ } ?: createDrawable(
            view,c, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRB,pressedRadiusRT,pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashWidth, pressedGradientAngle, pressedGradientType, pressedGradientStartColor,
            pressedGradientCenterColor, pressedGradientEndColor, pressedGradientCenterX, pressedGradientCenterY, pressedGradientRadius)

    val selected = selectedDrawable?.also { c.count++ } ?: createDrawable(
            view,c, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRB,selectedRadiusRT,selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashWidth, selectedGradientAngle, selectedGradientType, selectedGradientStartColor,
            selectedGradientCenterColor, selectedGradientEndColor, selectedGradientCenterX, selectedGradientCenterY, selectedGradientRadius)

    // Enabled is the last state-specific entry, so a view that is enabled and in none of the
    // earlier states gets this drawable rather than the normal one.
    val enabled = enabledDrawable?.also { c.count++ } ?: createDrawable(
            view,c, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRB,enabledRadiusRT,enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashWidth, enabledGradientAngle, enabledGradientType, enabledGradientStartColor,
            enabledGradientCenterColor, enabledGradientEndColor, enabledGradientCenterX, enabledGradientCenterY, enabledGradientRadius)

    // No state produced anything, so the view's current background is left as it is.
    if(c.count == 0) return
    // A lone normal drawable is used as it is; any other result, including a single non-normal
    // state, goes into a StateListDrawable. For example, giving only god_pressed_solidColor makes
    // the count 1 with normal null, so a list with a pressed entry over the old background is
    // built.
    val drawable = if(c.count == 1 && normal != null) normal else StateListDrawable().apply {
        // StateListDrawable shows the first entry whose state set matches, so the order of these
        // calls is the priority: checked, then checkable, focused, pressed, selected, enabled. A
        // view that is both focused and pressed shows the focused drawable.
        checked?.let { addState(intArrayOf(android.R.attr.state_checked), it) }
        checkable?.let { addState(intArrayOf(android.R.attr.state_checkable), it) }
        focused?.let { addState(intArrayOf(android.R.attr.state_focused), it) }
        pressed?.let { addState(intArrayOf(android.R.attr.state_pressed), it) }
        selected?.let { addState(intArrayOf(android.R.attr.state_selected), it) }
        enabled?.let { addState(intArrayOf(android.R.attr.state_enabled), it) }
        // A spec of {0} matches any state and is added last, so it is the fallback when no entry
        // above matches. With no normal drawable, the view's current background takes that role;
        // this reads it before it is replaced below. With neither, the list draws nothing in
        // unmatched states.
        normal?.let { addState(intArrayOf(0),it) }?: view.background?.let { addState(intArrayOf(0), it) }
    }
    // When the binding runs again with no normal state, the previous result, possibly a
    // StateListDrawable from an earlier call, becomes the new fallback.
    view.background = drawable
}
