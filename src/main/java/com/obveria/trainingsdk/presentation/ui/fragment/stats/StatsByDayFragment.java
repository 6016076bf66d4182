/*
 * A screen that shows accumulated totals for calories, distance, steps and time. In onCreate it
 * builds a presenter from an executor, a stats use case over the repository, and auth-token
 * storage. It attaches the presenter on every resume. The presenter then calls back through
 * showProgressView, hideProgressView and renderStats. The distance title and value follow the
 * SDK's configured length unit: kilometres or miles.
 */
package com.obveria.trainingsdk.presentation.ui.fragment.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.core.Executor;
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp;
import com.obveria.trainingsdk.data.TrainingSDKLengthUnit;
import com.obveria.trainingsdk.data.VitaleDataSourceImp;
import com.obveria.trainingsdk.data.VitaleRepository;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentStatsBinding;
import com.obveria.trainingsdk.domain.interactor.GetStatsUseCase;
import com.obveria.trainingsdk.legacy.api.model.StatsAccumulativeResponse;
import com.obveria.trainingsdk.presentation.presenter.StatsByDayPresenter;

import java.text.DecimalFormat;

public class StatsByDayFragment extends Fragment implements StatsByDayPresenter.StatsView {
    TrainingsdkFragmentStatsBinding binding;

    private StatsByDayPresenter presenter;

    public StatsByDayFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenterIfNecessary();
    }

    /**
     * Builds the presenter only once per fragment instance. requireContext is valid here because
     * onCreate runs after the fragment is attached.
     */
    private void createPresenterIfNecessary() {
        if (presenter == null) {
            presenter = new StatsByDayPresenter(
                    this,
                    new Executor(),
                    new GetStatsUseCase(
                            new VitaleRepository(
                                    new VitaleDataSourceImp(),
                                    new ApplicationAuthTokenSp(requireContext())
                            )
                    ),
                    new ApplicationAuthTokenSp(requireContext())
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onViewCreated, so the binding already exists when the presenter
        // starts calling view methods.
        presenter.attach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TrainingsdkFragmentStatsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any length unit other than Km gets the miles title, which matches the conversion in
        // renderStats.
        if (TrainingSdk.INSTANCE.getConfig().getLengthUnit() instanceof TrainingSDKLengthUnit.Km)
            binding.distanceTitle.setText(getString(R.string.training_stats_distance_km_title));
        else
            binding.distanceTitle.setText(getString(R.string.training_stats_distance_ml_title));

    }

    @Override
    public void showProgressView() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressView() {
        binding.progressBar.setVisibility(View.GONE);
    }


    @Override
    public void renderStats(StatsAccumulativeResponse statsResponse) {
        // Rendering is skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            binding.infoContainer.setVisibility(View.VISIBLE);
            float cal = statsResponse.stats.getCal();
            float distance = statsResponse.stats.getDistance();
            // The reported distance is treated as kilometres and divided by 1.609 for miles, so
            // 16.09 becomes 10.0.
            if (!(TrainingSdk.INSTANCE.getConfig().getLengthUnit() instanceof TrainingSDKLengthUnit.Km)) distance /= 1.609f;
            float steps = statsResponse.stats.getSteps();
            float time = statsResponse.stats.getTime();

            // "#,###.00" always prints two decimals, and "#,###" prints none and rounds. For
            // example, 1234.5 gives "1,234.50" with the first and "1,234" with the second.
            DecimalFormat formatterDecimal = new DecimalFormat("#,###.00");
            DecimalFormat formatterWithoutDecimals = new DecimalFormat("#,###");

            // Calories always use the whole-number format, so 99.6 is shown as "100".
            binding.calValue.setText(String.format("%s",formatterWithoutDecimals.format(cal)));

            // Whole values drop the decimals and other values keep two. So 10.0 is shown as "10"
            // and 3.256 as "3.26". Steps and time below follow the same rule.
            binding.distanceValue.setText(String.format("%s",distance % 1f == 0 ? formatterWithoutDecimals.format(distance) : (formatterDecimal.format(distance))));

            binding.stepsValue.setText(String.format("%s",steps % 1f == 0 ? formatterWithoutDecimals.format(steps) : (formatterDecimal.format(steps))));

            binding.timeValue.setText(String.format("%s",time % 1f == 0 ? formatterWithoutDecimals.format(time) : (formatterDecimal.format(time))));
        }
    }
}
