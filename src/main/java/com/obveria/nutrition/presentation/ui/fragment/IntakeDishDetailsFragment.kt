/*
 * Renders one dish from the Serializable DishUI in its arguments: texts and icons are filled in
 * onViewCreated, the first image is loaded with Glide, and the ingredients text becomes a list
 * with one row per non-blank line.
 */
package com.obveria.nutrition.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.DishIngredientBinding
import com.obveria.nutrition.databinding.FragmentIntakeDishDetailsBinding
import com.obveria.nutrition.presentation.ui.model.DishUI
import com.obveria.nutrition.presentation.utils.showOrGone

// One dish of an intake: image, kcal, macros, difficulty, ingredients and recipe
class IntakeDishDetailsFragment : Fragment() {

    companion object {
        const val DISH_ARG = "dish"
        const val INTAKE_ID_ARG = "intake_id"
        const val NUM_DAY_ARG = "num_day"

        /**
         * Stores everything in arguments so a recreated fragment rebuilds the same dish.
         */
        fun newInstance(dish: DishUI, intakeId: Long, numDay: Int) = IntakeDishDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(DISH_ARG, dish)
                putLong(INTAKE_ID_ARG, intakeId)
                putInt(NUM_DAY_ARG, numDay)
            }
        }
    }

    private lateinit var binding: FragmentIntakeDishDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntakeDishDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects the DishUI stored by newInstance under DISH_ARG.
        val dish = requireArguments().getSerializable(DISH_ARG) as DishUI
        binding.dishName.text = dish.name
        binding.dishTypeName.text = dish.orderName
        binding.dishCalories.text = getString(R.string.nutrition_kcal, dish.kcal)
        binding.dishCarbs.text = getString(R.string.nutrition_carbs, dish.carbs)
        binding.dishProteins.text = getString(R.string.nutrition_proteins, dish.proteins)
        binding.dishFats.text = getString(R.string.nutrition_fats, dish.fats)
        binding.difficulty.text = getString(
            when (dish.difficulty) {
                1 -> R.string.nutrition_easy
                2 -> R.string.nutrition_medium
                else -> R.string.nutrition_hard
            }
        )
        // preference 2 is vegan, 3 gluten free
        binding.veganIcon.showOrGone(dish.preferences.contains(2L))
        binding.glutenFreeIcon.showOrGone(dish.preferences.contains(3L))
        // The recipe title is hidden for a null or empty recipe, and a null recipe shows as empty
        // text.
        binding.recipeTitle.showOrGone(!dish.recipe.isNullOrEmpty())
        binding.recipe.text = dish.recipe ?: ""
        // Only the first image is used; with none, dishImage is left untouched. Glide.with(this)
        // ties the load to this fragment's lifecycle.
        dish.image.firstOrNull()?.let { Glide.with(this).load(it).into(binding.dishImage) }

        // Splits on line breaks and drops blank lines: "Rice\n\n2 eggs\n" gives Rice and 2 eggs,
        // two rows.
        val ingredients = dish.ingredients.lines().filter { it.isNotBlank() }
        binding.recipeList.layoutManager = LinearLayoutManager(requireContext())
        binding.recipeList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(DishIngredientBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // bind looks the ingredient view up again on the row's root at every bind, as the
                // holder keeps no binding.
                DishIngredientBinding.bind(holder.itemView).ingredient.text = ingredients[position]
            }

            override fun getItemCount() = ingredients.size
        }
    }
}
